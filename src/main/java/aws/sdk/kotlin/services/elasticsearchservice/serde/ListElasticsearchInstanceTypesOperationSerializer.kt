/*
 * Builds the HTTP GET request for listing instance types. The path is made of fixed segments
 * followed by the request's elasticsearchVersion. The optional domainName, maxResults and
 * nextToken become query parameters only when they are set.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ListElasticsearchInstanceTypesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListElasticsearchInstanceTypesOperationSerializer : HttpSerializer.NonStreaming<ListElasticsearchInstanceTypesRequest> {
    override fun serialize(context: ExecutionContext, input: ListElasticsearchInstanceTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2015-01-01"))
            add(PercentEncoding.Path.encode("es"))
            add(PercentEncoding.Path.encode("instanceTypes"))
            // requireNotNull throws IllegalArgumentException before any request exists if
            // elasticsearchVersion is null, because the path cannot be formed without it. The
            // value goes through the label encoding, not the path encoding used for the fixed
            // segments.
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.elasticsearchVersion) { "elasticsearchVersion is bound to the URI and must not be null" }))
        }
        // Values are added in decoded form and encoded with the label encoding. Null fields are
        // left out rather than sent empty: maxResults = 50 adds maxResults=50, while a null
        // nextToken adds nothing.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.domainName != null) add("domainName", input.domainName)
            if (input.maxResults != null) add("maxResults", input.maxResults.toString())
            if (input.nextToken != null) add("nextToken", input.nextToken)
        }
        return builder
    }
}
