/*
 * Builds the HTTP request for the inbound cross-cluster search connection lookup. serialize fixes
 * the method and path, then passes the request's filters, page size and token to
 * serializeCrossClusterSearchConnectionsBody, which writes one JSON object holding only the
 * non-null fields. The resulting bytes become the body, and a JSON content type is added when the
 * body is not empty.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeInboundCrossClusterSearchConnectionsRequest
import aws.sdk.kotlin.services.elasticsearchservice.model.Filter
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeInboundCrossClusterSearchConnectionsOperationSerializer : HttpSerializer.NonStreaming<DescribeInboundCrossClusterSearchConnectionsRequest> {
    // Returns a builder rather than a finished request, so later stages of the call can still
    // change headers or the URL.
    override fun serialize(context: ExecutionContext, input: DescribeInboundCrossClusterSearchConnectionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned to the encoded form, so it is used exactly as written with no
        // further escaping.
        builder.url.path.encoded = "/2015-01-01/es/ccs/inboundConnection/search"

        val payload = serializeDescribeInboundCrossClusterSearchConnectionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type header that is already present unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * The context is accepted but not passed on; the body depends only on the three request fields.
 */
internal fun serializeDescribeInboundCrossClusterSearchConnectionsOperationBody(context: ExecutionContext, input: DescribeInboundCrossClusterSearchConnectionsRequest): ByteArray =
    serializeCrossClusterSearchConnectionsBody(input.filters, input.maxResults, input.nextToken)

// The inbound and the outbound connection searches send the same body.
internal fun serializeCrossClusterSearchConnectionsBody(filters: List<Filter>?, maxResults: Int?, nextToken: String?): ByteArray {
    // The field names in the descriptors below are the JSON keys written on the wire.
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out the Filters key, while an empty list writes an empty array. Each
        // element is written through serializeFilterDocument.
        filters?.let { listField(FILTERS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument)) } }
        maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // Example: filters null, maxResults 10 and nextToken null produce {"MaxResults":10}.
        nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
