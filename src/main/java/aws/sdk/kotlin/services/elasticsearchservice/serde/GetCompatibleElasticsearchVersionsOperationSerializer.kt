/*
 * Builds the HTTP GET request for GetCompatibleElasticsearchVersions from a fixed path plus an
 * optional domainName query parameter taken from the request.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.GetCompatibleElasticsearchVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetCompatibleElasticsearchVersionsOperationSerializer : HttpSerializer.NonStreaming<GetCompatibleElasticsearchVersionsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetCompatibleElasticsearchVersionsRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url.path.encoded = "/2015-01-01/es/compatibleVersions"
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null domainName adds no parameter, so the URL is only the fixed path; a set value
            // is added under the key domainName with SmithyLabel percent encoding.
            input.domainName?.let { add("domainName", it) }
        }
        return builder
    }
}
