/*
 * Builds the GET request for the instance type limits call. After the fixed leading segments, the
 * version and the instance type's value are placed as path segments, and an optional domain name
 * goes into the query string.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeElasticsearchInstanceTypeLimitsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DescribeElasticsearchInstanceTypeLimitsOperationSerializer : HttpSerializer.NonStreaming<DescribeElasticsearchInstanceTypeLimitsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeElasticsearchInstanceTypeLimitsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both checks run before any segment is added, so a null version or instance type
            // throws IllegalArgumentException and no URL is built; passing them also lets the two
            // label values below be encoded as non-null.
            require(input.elasticsearchVersion != null) { "elasticsearchVersion is bound to the URI and must not be null" }
            require(input.instanceType != null) { "instanceType is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2015-01-01"))
                add(PercentEncoding.Path.encode("es"))
                add(PercentEncoding.Path.encode("instanceTypeLimits"))
                // The two request values use label encoding, while the fixed segments above use
                // path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.elasticsearchVersion))
                add(PercentEncoding.SmithyLabel.encode(input.instanceType.value))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null domain name leaves the query empty rather than adding a blank parameter.
                if (input.domainName != null) add("domainName", input.domainName)
            }
        }
        return builder
    }
}
