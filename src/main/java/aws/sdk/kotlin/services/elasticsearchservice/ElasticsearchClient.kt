/*
 * Sends each service operation as one blocking HTTP/1.1 exchange. Every public function pairs its
 * request with that operation's serializer and deserializer and hands all three to execute.
 * execute asks the serializer for a request builder, copies its method, path, query, headers and
 * body into a java.net.http request aimed at endpointUrl, and sends it. It then wraps the reply's
 * status, headers and bytes in a runtime HttpCall for the deserializer. One HttpClient is shared
 * by all calls, while each call gets its own ExecutionContext.
 */
package aws.sdk.kotlin.services.elasticsearchservice

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.sdk.kotlin.services.elasticsearchservice.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

// The library's client: one function per operation, each sent over HTTP to endpointUrl.
class ElasticsearchClient(private val endpointUrl: String) {
    /**
     * Built once per client instance and reused by every operation. The builder pins the protocol
     * to HTTP/1.1, so no HTTP/2 upgrade is attempted.
     */
    private val http: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * Each operation below has the same shape. Its return type is inferred from the deserializer's
     * output type O, so swapping a deserializer changes the function's public return type.
     */
    fun cancelDomainConfigChange(input: CancelDomainConfigChangeRequest) =
        execute(input, CancelDomainConfigChangeOperationSerializer(), CancelDomainConfigChangeOperationDeserializer())

    fun cancelElasticsearchServiceSoftwareUpdate(input: CancelElasticsearchServiceSoftwareUpdateRequest) =
        execute(input, CancelElasticsearchServiceSoftwareUpdateOperationSerializer(), CancelElasticsearchServiceSoftwareUpdateOperationDeserializer())

    fun describeDomainChangeProgress(input: DescribeDomainChangeProgressRequest) =
        execute(input, DescribeDomainChangeProgressOperationSerializer(), DescribeDomainChangeProgressOperationDeserializer())

    fun describeElasticsearchDomain(input: DescribeElasticsearchDomainRequest) =
        execute(input, DescribeElasticsearchDomainOperationSerializer(), DescribeElasticsearchDomainOperationDeserializer())

    fun describeElasticsearchInstanceTypeLimits(input: DescribeElasticsearchInstanceTypeLimitsRequest) =
        execute(input, DescribeElasticsearchInstanceTypeLimitsOperationSerializer(), DescribeElasticsearchInstanceTypeLimitsOperationDeserializer())

    fun describeInboundCrossClusterSearchConnections(input: DescribeInboundCrossClusterSearchConnectionsRequest) =
        execute(input, DescribeInboundCrossClusterSearchConnectionsOperationSerializer(), DescribeInboundCrossClusterSearchConnectionsOperationDeserializer())

    fun describeOutboundCrossClusterSearchConnections(input: DescribeOutboundCrossClusterSearchConnectionsRequest) =
        execute(input, DescribeOutboundCrossClusterSearchConnectionsOperationSerializer(), DescribeOutboundCrossClusterSearchConnectionsOperationDeserializer())

    fun describePackages(input: DescribePackagesRequest) =
        execute(input, DescribePackagesOperationSerializer(), DescribePackagesOperationDeserializer())

    fun describeReservedElasticsearchInstanceOfferings(input: DescribeReservedElasticsearchInstanceOfferingsRequest) =
        execute(input, DescribeReservedElasticsearchInstanceOfferingsOperationSerializer(), DescribeReservedElasticsearchInstanceOfferingsOperationDeserializer())

    fun describeReservedElasticsearchInstances(input: DescribeReservedElasticsearchInstancesRequest) =
        execute(input, DescribeReservedElasticsearchInstancesOperationSerializer(), DescribeReservedElasticsearchInstancesOperationDeserializer())

    fun describeVpcEndpoints(input: DescribeVpcEndpointsRequest) =
        execute(input, DescribeVpcEndpointsOperationSerializer(), DescribeVpcEndpointsOperationDeserializer())

    fun getCompatibleElasticsearchVersions(input: GetCompatibleElasticsearchVersionsRequest) =
        execute(input, GetCompatibleElasticsearchVersionsOperationSerializer(), GetCompatibleElasticsearchVersionsOperationDeserializer())

    fun getPackageVersionHistory(input: GetPackageVersionHistoryRequest) =
        execute(input, GetPackageVersionHistoryOperationSerializer(), GetPackageVersionHistoryOperationDeserializer())

    fun listElasticsearchInstanceTypes(input: ListElasticsearchInstanceTypesRequest) =
        execute(input, ListElasticsearchInstanceTypesOperationSerializer(), ListElasticsearchInstanceTypesOperationDeserializer())

    fun listElasticsearchVersions(input: ListElasticsearchVersionsRequest) =
        execute(input, ListElasticsearchVersionsOperationSerializer(), ListElasticsearchVersionsOperationDeserializer())

    fun listPackagesForDomain(input: ListPackagesForDomainRequest) =
        execute(input, ListPackagesForDomainOperationSerializer(), ListPackagesForDomainOperationDeserializer())

    fun listTags(input: ListTagsRequest) =
        execute(input, ListTagsOperationSerializer(), ListTagsOperationDeserializer())

    fun revokeVpcEndpointAccess(input: RevokeVpcEndpointAccessRequest) =
        execute(input, RevokeVpcEndpointAccessOperationSerializer(), RevokeVpcEndpointAccessOperationDeserializer())

    fun updateElasticsearchDomainConfig(input: UpdateElasticsearchDomainConfigRequest) =
        execute(input, UpdateElasticsearchDomainConfigOperationSerializer(), UpdateElasticsearchDomainConfigOperationDeserializer())

    /**
     * Blocks the calling thread until the whole response body has been read. Exceptions thrown by
     * the serializer, by http.send or by the deserializer propagate unchanged to the caller.
     */
    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // The same context object is passed to both serialize and deserialize, so both steps of
        // one call see one shared context.
        val context = ExecutionContext()
        val builder = serializer.serialize(context, input)
        val query = builder.url.parameters.encoded
        val uri = endpointUrl.trimEnd('/') + builder.url.path.encoded + (if (query.isNotEmpty()) "?$query" else "")
        // The whole body is read into memory. A null result selects noBody() below instead of a
        // byte-array publisher.
        val body = builder.body.readAll()
        // The builder's method name is passed through as the HTTP method string.
        val request = HttpRequest.newBuilder(URI.create(uri))
            .method(builder.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        // Every header entry from the serialized builder is copied onto the outgoing request.
        for ((name, value) in builder.headers.entries()) request.header(name, value)
        // The reply body is collected as a byte array. A non-2xx status does not throw here; it
        // reaches the deserializer like any other response.
        val reply = http.send(request.build(), BodyHandlers.ofByteArray())
        val bytes = reply.body()
        // Java reports each header as a list of values; only the first value is kept. Names with
        // an empty list are dropped first so that first() cannot throw. For example, a header with
        // values ["a", "b"] becomes "a".
        val headers = Headers(reply.headers().map().filterValues { it.isNotEmpty() }.mapValues { it.value.first() })
        // The same bytes serve as the HttpCall body and as the payload passed separately below.
        val call = HttpCall(HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.fromBytes(bytes)))
        // A zero-length body is passed as null, so the deserializer gets no payload rather than an
        // empty array.
        return deserializer.deserialize(context, call, bytes.takeIf { it.isNotEmpty() })
    }
}
