/*
 * Turns a GetPackageVersionHistoryRequest into a GET request builder whose path is a fixed version
 * segment, then packages, the package id and history. maxResults and nextToken become optional
 * query parameters, and no body is set.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.GetPackageVersionHistoryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetPackageVersionHistoryOperationSerializer : HttpSerializer.NonStreaming<GetPackageVersionHistoryRequest> {
    override fun serialize(context: ExecutionContext, input: GetPackageVersionHistoryRequest): HttpRequestBuilder {
        // packageId fills a path segment, so a null value throws IllegalArgumentException here
        // before any request is built.
        val packageId = requireNotNull(input.packageId) { "packageId is bound to the URI and must not be null" }
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2015-01-01"))
                add(PercentEncoding.Path.encode("packages"))
                // The id uses SmithyLabel encoding, while the literal segments use Path encoding.
                add(PercentEncoding.SmithyLabel.encode(packageId))
                add(PercentEncoding.Path.encode("history"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // maxResults is sent as its decimal string, so 10 becomes "10"; null parameters
                // are left off the query string.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
