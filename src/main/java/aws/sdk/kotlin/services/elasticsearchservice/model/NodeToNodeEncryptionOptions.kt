/*
 * Wraps a single optional enabled flag, built through the companion invoke block.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class NodeToNodeEncryptionOptions private constructor(builder: Builder) {
    val enabled: Boolean? = builder.enabled

    companion object {
        operator fun invoke(block: Builder.() -> Unit): NodeToNodeEncryptionOptions = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Stays null unless set. correctErrors does not default it, so a default-built instance
         * has enabled null.
         */
        var enabled: Boolean? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): NodeToNodeEncryptionOptions = NodeToNodeEncryptionOptions(this)

        internal fun correctErrors(): Builder = this
    }
}
