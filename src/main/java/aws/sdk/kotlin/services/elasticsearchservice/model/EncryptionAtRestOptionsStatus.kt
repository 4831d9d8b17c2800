/*
 * Wraps EncryptionAtRestOptions together with an OptionStatus. The constructor requires both.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class EncryptionAtRestOptionsStatus private constructor(builder: Builder) {
    val options: EncryptionAtRestOptions = requireNotNull(builder.options) { "A non-null value must be provided for options" }
    val status: OptionStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    @SdkDsl
    class Builder {
        var options: EncryptionAtRestOptions? = null
        var status: OptionStatus? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): EncryptionAtRestOptionsStatus = EncryptionAtRestOptionsStatus(this)

        /**
         * Fills each missing part with an instance from its own corrected Builder. An
         * EncryptionAtRestOptions made this way has both fields null, since its correctErrors()
         * changes nothing.
         */
        internal fun correctErrors(): Builder {
            if (options == null) options = EncryptionAtRestOptions.Builder().correctErrors().build()
            if (status == null) status = OptionStatus.Builder().correctErrors().build()
            return this
        }
    }
}
