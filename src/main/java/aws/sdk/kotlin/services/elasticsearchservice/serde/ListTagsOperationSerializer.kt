/*
 * Builds the HTTP GET request for a ListTags call at the fixed path /2015-01-01/tags. The
 * request's arn becomes the only query parameter, and no body is set.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ListTagsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListTagsOperationSerializer : HttpSerializer.NonStreaming<ListTagsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path is a constant assigned as already encoded, so no per-segment encoding is
            // applied.
            path.encoded = "/2015-01-01/tags"

            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null arn sends the request with no query string at all.
                input.arn?.let { add("arn", it) }
            }
        }

        return builder
    }
}
