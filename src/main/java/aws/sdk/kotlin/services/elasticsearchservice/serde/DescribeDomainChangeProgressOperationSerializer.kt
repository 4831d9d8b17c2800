/*
 * Builds the GET request that asks for a domain's change progress. The domain name goes into the
 * path, an optional change id goes into the query, and no body is set.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeDomainChangeProgressRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeDomainChangeProgressOperationSerializer : HttpSerializer.NonStreaming<DescribeDomainChangeProgressRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDomainChangeProgressRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null domainName throws IllegalArgumentException before the URL gets any segments.
            requireNotNull(input.domainName) { "domainName is bound to the URI and must not be null" }
            // The path ends in /domain/{name}/progress. The name uses SmithyLabel encoding, so,
            // for example, a space becomes %20.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2015-01-01"))
                add(PercentEncoding.Path.encode("es"))
                add(PercentEncoding.Path.encode("domain"))
                add(PercentEncoding.SmithyLabel.encode(input.domainName))
                add(PercentEncoding.Path.encode("progress"))
            }
            // changeId is added as the changeid query parameter only when it is set; with null,
            // the URL has no query parameters. The value is supplied unencoded and encoded with
            // SmithyLabel.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.changeId?.let { add("changeid", it) }
            }
        }
        return builder
    }
}
