/*
 * Builds the HTTP request for the revoke-VPC-endpoint-access call. The request is a POST whose
 * path carries the domain name and whose JSON body holds only the optional Account field.
 * serialize sets the method and URL first. It then takes body bytes from
 * serializeRevokeVpcEndpointAccessOperationBody and adds a JSON content type when the body is not
 * empty.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.RevokeVpcEndpointAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class RevokeVpcEndpointAccessOperationSerializer : HttpSerializer.NonStreaming<RevokeVpcEndpointAccessRequest> {
    override fun serialize(context: ExecutionContext, input: RevokeVpcEndpointAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // domainName forms a path segment, so a null value fails here with
            // IllegalArgumentException before any body is built.
            requireNotNull(input.domainName) { "domainName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2015-01-01"))
                add(PercentEncoding.Path.encode("es"))
                add(PercentEncoding.Path.encode("domain"))
                // Only the caller-supplied domain name uses SmithyLabel encoding. The fixed
                // segments use Path encoding. For domain "logs" the path is
                // /2015-01-01/es/domain/logs/revokeVpcEndpointAccess.
                add(PercentEncoding.SmithyLabel.encode(input.domainName))
                add(PercentEncoding.Path.encode("revokeVpcEndpointAccess"))
            }
        }

        val bodyBytes = serializeRevokeVpcEndpointAccessOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeRevokeVpcEndpointAccessOperationBody(context: ExecutionContext, input: RevokeVpcEndpointAccessRequest): ByteArray {
    val serializer = JsonSerializer()

    run {
        // Descriptors are rebuilt on each call. "Account" is the JSON key written for
        // input.account.
        val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Account"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACCOUNT_DESCRIPTOR)
        }

        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // A null account is left out, and the body is then an empty JSON object, {}.
            input.account?.let { field(ACCOUNT_DESCRIPTOR, it) }
            endStruct()
        }
    }
    return serializer.toByteArray()
}
