/*
 * Holds two optional settings, both nullable, built through a DSL block such as
 * EncryptionAtRestOptions { enabled = true }, which leaves kmsKeyId null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class EncryptionAtRestOptions private constructor(builder: Builder) {
    val enabled: Boolean? = builder.enabled
    val kmsKeyId: String? = builder.kmsKeyId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EncryptionAtRestOptions = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var enabled: Boolean? = null
        var kmsKeyId: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): EncryptionAtRestOptions = EncryptionAtRestOptions(this)

        /**
         * There is nothing to correct, because no field is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
