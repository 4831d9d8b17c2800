/*
 * Request input with a single optional arn, created through the companion invoke DSL block.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListTagsRequest private constructor(builder: Builder) {
    /**
     * Not validated here: a null or malformed arn passes through build unchanged.
     */
    val arn: String? = builder.arn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListTagsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var arn: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ListTagsRequest = ListTagsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
