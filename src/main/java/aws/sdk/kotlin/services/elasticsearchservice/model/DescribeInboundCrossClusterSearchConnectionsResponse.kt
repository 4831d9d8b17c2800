/*
 * Response page of inbound connections together with a continuation token. It has no companion
 * invoke, so it is made only through the internal Builder. Both fields may be null, and
 * correctErrors leaves them as they are.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeInboundCrossClusterSearchConnectionsResponse private constructor(builder: Builder) {
    val crossClusterSearchConnections: List<InboundCrossClusterSearchConnection>? = builder.crossClusterSearchConnections
    val nextToken: String? = builder.nextToken

    @SdkDsl
    class Builder {
        var crossClusterSearchConnections: List<InboundCrossClusterSearchConnection>? = null
        var nextToken: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeInboundCrossClusterSearchConnectionsResponse = DescribeInboundCrossClusterSearchConnectionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
