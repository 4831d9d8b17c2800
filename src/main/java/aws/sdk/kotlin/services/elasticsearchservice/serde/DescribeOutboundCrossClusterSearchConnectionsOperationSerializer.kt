/*
 * Builds the POST request for the outbound cross-cluster search connection lookup. It uses the
 * same body writer as the inbound lookup, so the two requests differ only in their path.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeOutboundCrossClusterSearchConnectionsRequest
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeOutboundCrossClusterSearchConnectionsOperationSerializer : HttpSerializer.NonStreaming<DescribeOutboundCrossClusterSearchConnectionsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeOutboundCrossClusterSearchConnectionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is used as it stands because it is assigned in already-encoded form.
        builder.url.path.encoded = "/2015-01-01/es/ccs/outboundConnection/search"

        val payload = serializeDescribeOutboundCrossClusterSearchConnectionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when the body is not empty, and an existing Content-Type is
        // kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Passes the request's filters, page size and token in the order the shared writer expects.
 */
internal fun serializeDescribeOutboundCrossClusterSearchConnectionsOperationBody(context: ExecutionContext, input: DescribeOutboundCrossClusterSearchConnectionsRequest): ByteArray =
    serializeCrossClusterSearchConnectionsBody(input.filters, input.maxResults, input.nextToken)
