/*
 * Request holding one optional domain name, created through the companion invoke DSL block. No
 * field is required, so the block may leave domainName null and build() still succeeds.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetCompatibleElasticsearchVersionsRequest private constructor(builder: Builder) {
    val domainName: String? = builder.domainName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetCompatibleElasticsearchVersionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var domainName: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): GetCompatibleElasticsearchVersionsRequest = GetCompatibleElasticsearchVersionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
