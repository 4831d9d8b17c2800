/*
 * Paged query for outbound cross-cluster search connections, shaped like the inbound request.
 * Optional filters, a page-size cap and a continuation token are set in an invoke block and copied
 * by build into read-only, possibly null properties.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeOutboundCrossClusterSearchConnectionsRequest private constructor(builder: Builder) {
    val filters: List<Filter>? = builder.filters
    /**
     * No bounds are checked here; zero or negative values reach the request unchanged.
     */
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeOutboundCrossClusterSearchConnectionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var filters: List<Filter>? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeOutboundCrossClusterSearchConnectionsRequest = DescribeOutboundCrossClusterSearchConnectionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
