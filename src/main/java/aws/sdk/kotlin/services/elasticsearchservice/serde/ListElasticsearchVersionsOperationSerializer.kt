/*
 * Builds the GET request for listing versions against a constant path. maxResults and nextToken
 * are added as query parameters only when non-null, so a first-page request with no token carries
 * only maxResults, if that is set.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ListElasticsearchVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListElasticsearchVersionsOperationSerializer : HttpSerializer.NonStreaming<ListElasticsearchVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListElasticsearchVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The path is assigned as one already-encoded string because it has no variable segments,
        // unlike the instance-types request, which adds its segments one by one.
        builder.url.path.encoded = "/2015-01-01/es/versions"
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) add("maxResults", input.maxResults.toString())
            if (input.nextToken != null) add("nextToken", input.nextToken)
        }
        return builder
    }
}
