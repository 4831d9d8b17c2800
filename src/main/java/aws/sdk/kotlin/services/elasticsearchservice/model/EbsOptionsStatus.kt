/*
 * Couples EbsOptions with an OptionStatus. Both are required, so build throws
 * IllegalArgumentException if either is still null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class EbsOptionsStatus private constructor(builder: Builder) {
    val options: EbsOptions = requireNotNull(builder.options) { "A non-null value must be provided for options" }
    val status: OptionStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    @SdkDsl
    class Builder {
        var options: EbsOptions? = null
        var status: OptionStatus? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): EbsOptionsStatus = EbsOptionsStatus(this)

        /**
         * Defaults each missing part to an instance built from an empty builder. Since EbsOptions
         * needs no fields, its default has every setting null.
         */
        internal fun correctErrors(): Builder {
            if (options == null) options = EbsOptions.Builder().correctErrors().build()
            if (status == null) status = OptionStatus.Builder().correctErrors().build()
            return this
        }
    }
}
