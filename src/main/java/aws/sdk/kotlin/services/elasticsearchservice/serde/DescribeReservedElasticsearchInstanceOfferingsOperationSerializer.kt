/*
 * Builds the HTTP GET request that lists reserved Elasticsearch instance offerings, with a fixed
 * path and optional query parameters. Each non-null field of the request becomes one query
 * parameter, and null fields are left out entirely.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeReservedElasticsearchInstanceOfferingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeReservedElasticsearchInstanceOfferingsOperationSerializer : HttpSerializer.NonStreaming<DescribeReservedElasticsearchInstanceOfferingsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeReservedElasticsearchInstanceOfferingsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url.path.encoded = "/2015-01-01/es/reservedInstanceOfferings"
        url {
            // Values are added in decoded form and encoded with the SmithyLabel percent-encoding,
            // so raw tokens can be passed as they are; for example maxResults 50 and nextToken
            // "abc" give "?maxResults=50&nextToken=abc".
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", "$it") }
                input.nextToken?.let { add("nextToken", it) }
                // The model's reservedElasticsearchInstanceOfferingId is sent under the shorter
                // wire name "offeringId", not under its property name.
                input.reservedElasticsearchInstanceOfferingId?.let { add("offeringId", it) }
            }
        }
    }
}
