/*
 * Builds the HTTP GET request that lists reserved Elasticsearch instances, with a fixed path and
 * optional query parameters. Only non-null request fields are added, each as one query parameter,
 * and the values are percent-encoded with the SmithyLabel encoding.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeReservedElasticsearchInstancesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeReservedElasticsearchInstancesOperationSerializer : HttpSerializer.NonStreaming<DescribeReservedElasticsearchInstancesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeReservedElasticsearchInstancesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url.path.encoded = "/2015-01-01/es/reservedInstances"
        url {
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // maxResults is turned into decimal text, so 25 is sent as "maxResults=25".
                input.maxResults?.let { add("maxResults", "$it") }
                input.nextToken?.let { add("nextToken", it) }
                // The model's reservedElasticsearchInstanceId is sent under the wire name
                // "reservationId".
                input.reservedElasticsearchInstanceId?.let { add("reservationId", it) }
            }
        }
    }
}
