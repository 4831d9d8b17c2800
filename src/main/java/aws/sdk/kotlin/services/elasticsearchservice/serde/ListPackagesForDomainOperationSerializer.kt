/*
 * Builds the HTTP GET request for a ListPackagesForDomain call from a
 * ListPackagesForDomainRequest. The path is four segments with the caller's domainName inserted as
 * the third. The optional paging fields go into the query string. Only the request line is set
 * here, and no body is written.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ListPackagesForDomainRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListPackagesForDomainOperationSerializer : HttpSerializer.NonStreaming<ListPackagesForDomainRequest> {
    override fun serialize(context: ExecutionContext, input: ListPackagesForDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null domainName fails here with an IllegalArgumentException before any path
            // segment is added, because the path cannot be formed without it.
            require(input.domainName != null) { "domainName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2015-01-01"))
                add(PercentEncoding.Path.encode("domain"))
                // The fixed segments use path encoding, while the caller-supplied domain name uses
                // label encoding, so its special characters are escaped within one segment.
                add(PercentEncoding.SmithyLabel.encode(input.domainName))
                add(PercentEncoding.Path.encode("packages"))
            }

            // Each null field is left out of the query entirely rather than sent empty. Values are
            // given unencoded and encoded on output, so maxResults = 10 becomes maxResults=10.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
