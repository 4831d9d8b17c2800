/*
 * Builds the POST request that cancels a domain's pending configuration change. The domain name
 * travels only in the URL path. serializeCancelDomainConfigChangeOperationBody writes a JSON body
 * that holds just DryRun. serialize joins the two halves by attaching those bytes as the body and
 * labelling them as JSON.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.CancelDomainConfigChangeRequest
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CancelDomainConfigChangeOperationSerializer : HttpSerializer.NonStreaming<CancelDomainConfigChangeRequest> {
    override fun serialize(context: ExecutionContext, input: CancelDomainConfigChangeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Throws IllegalArgumentException with this message when domainName is null, before
            // any segment is added. Past this check, domainName is treated as non-null for the
            // encode call below.
            requireNotNull(input.domainName) { "domainName is bound to the URI and must not be null" }
            // Segments are appended in order to form the path ending in
            // /domain/{name}/config/cancel. The name uses SmithyLabel encoding, so a space in it
            // is sent as %20.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2015-01-01"))
                add(PercentEncoding.Path.encode("es"))
                add(PercentEncoding.Path.encode("domain"))
                add(PercentEncoding.SmithyLabel.encode(input.domainName))
                add(PercentEncoding.Path.encode("config"))
                add(PercentEncoding.Path.encode("cancel"))
            }
        }

        val payload = serializeCancelDomainConfigChangeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is set only when there are body bytes for it to describe.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeCancelDomainConfigChangeOperationBody(context: ExecutionContext, input: CancelDomainConfigChangeRequest): ByteArray {
    val serializer = JsonSerializer()
    val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DryRun"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DRYRUN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When dryRun is null it is omitted, which leaves an object with no members.
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
