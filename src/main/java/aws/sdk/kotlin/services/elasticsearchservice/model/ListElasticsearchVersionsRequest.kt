/*
 * Request input that carries only maxResults and nextToken, both optional and set through the
 * companion invoke block.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListElasticsearchVersionsRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        /**
         * Creates a Builder, applies the block, then builds. An empty block yields a request with
         * both fields null.
         */
        operator fun invoke(block: Builder.() -> Unit): ListElasticsearchVersionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var maxResults: Int? = null
        var nextToken: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ListElasticsearchVersionsRequest = ListElasticsearchVersionsRequest(this)

        /**
         * Neither field is required, so correctErrors leaves the builder untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
