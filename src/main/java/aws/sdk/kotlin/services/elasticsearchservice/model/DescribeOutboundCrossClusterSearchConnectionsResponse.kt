/*
 * Response page of outbound connections and the continuation token. It is created only through the
 * module-internal Builder. Both fields may be null because correctErrors supplies no defaults.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeOutboundCrossClusterSearchConnectionsResponse private constructor(builder: Builder) {
    val crossClusterSearchConnections: List<OutboundCrossClusterSearchConnection>? = builder.crossClusterSearchConnections
    val nextToken: String? = builder.nextToken

    @SdkDsl
    class Builder {
        var crossClusterSearchConnections: List<OutboundCrossClusterSearchConnection>? = null
        var nextToken: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeOutboundCrossClusterSearchConnectionsResponse = DescribeOutboundCrossClusterSearchConnectionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
