/*
 * Builds the POST request that cancels a domain's service software update. serialize sets a fixed
 * path. serializeCancelElasticsearchServiceSoftwareUpdateOperationBody turns the request's domain
 * name into the JSON body that serialize then attaches.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.CancelElasticsearchServiceSoftwareUpdateRequest
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CancelElasticsearchServiceSoftwareUpdateOperationSerializer : HttpSerializer.NonStreaming<CancelElasticsearchServiceSoftwareUpdateRequest> {
    override fun serialize(context: ExecutionContext, input: CancelElasticsearchServiceSoftwareUpdateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is a fixed string that is already encoded. Because no domain label appears in
        // the URL, the domain name is sent in the JSON body instead.
        builder.url.path.encoded = "/2015-01-01/es/serviceSoftwareUpdate/cancel"

        val payload = serializeCancelElasticsearchServiceSoftwareUpdateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeCancelElasticsearchServiceSoftwareUpdateOperationBody(context: ExecutionContext, input: CancelElasticsearchServiceSoftwareUpdateRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null domainName is left out, which gives an object with no members.
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
