/*
 * Builds the GET request that describes one domain. The domain name is the last path segment, and
 * there is no query string or body.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeElasticsearchDomainRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeElasticsearchDomainOperationSerializer : HttpSerializer.NonStreaming<DescribeElasticsearchDomainRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeElasticsearchDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null domainName throws IllegalArgumentException with this message before any
            // segment is added.
            requireNotNull(input.domainName) { "domainName is bound to the URI and must not be null" }
            // The path ends in /es/domain/{name}. The name uses SmithyLabel encoding, so a space
            // becomes %20.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2015-01-01"))
                add(PercentEncoding.Path.encode("es"))
                add(PercentEncoding.Path.encode("domain"))
                add(PercentEncoding.SmithyLabel.encode(input.domainName))
            }
        }
        return builder
    }
}
