/*
 * Turns the HTTP result of the cancel-software-update call into a
 * CancelElasticsearchServiceSoftwareUpdateResponse or a thrown exception. A status that is not a
 * success goes to throwCancelElasticsearchServiceSoftwareUpdateError, whose map names four modeled
 * errors. A success payload is parsed by
 * deserializeCancelElasticsearchServiceSoftwareUpdateOperationBody, which reads only the
 * ServiceSoftwareOptions member, through deserializeServiceSoftwareOptionsDocument.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.CancelElasticsearchServiceSoftwareUpdateResponse
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CancelElasticsearchServiceSoftwareUpdateOperationDeserializer : HttpDeserializer.NonStreaming<CancelElasticsearchServiceSoftwareUpdateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelElasticsearchServiceSoftwareUpdateResponse {
        // The status is checked before any parsing. For example, a 400 response throws and its
        // body is never read as a success payload.
        if (!call.response.status.isSuccess()) throwCancelElasticsearchServiceSoftwareUpdateError(context, call, payload)

        val builder = CancelElasticsearchServiceSoftwareUpdateResponse.Builder()
        // A null payload leaves the builder untouched, and it is still built.
        payload?.let { deserializeCancelElasticsearchServiceSoftwareUpdateOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Maps each error name to the deserializer for its exception. The Nothing return type means
 * callers never continue past it.
 */
internal fun throwCancelElasticsearchServiceSoftwareUpdateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwElasticsearchError(context, call, payload, mapOf(
        "BaseException" to BaseExceptionDeserializer(),
        "InternalException" to InternalExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    ))

/**
 * Writes into the given builder rather than returning a value. Any member other than
 * ServiceSoftwareOptions is skipped.
 */
internal fun deserializeCancelElasticsearchServiceSoftwareUpdateOperationBody(builder: CancelElasticsearchServiceSoftwareUpdateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SERVICESOFTWAREOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceSoftwareOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICESOFTWAREOPTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The loop stops at null, which marks the end of the JSON object.
            when (findNextFieldIndex()) {
                SERVICESOFTWAREOPTIONS_DESCRIPTOR.index -> builder.serviceSoftwareOptions = deserializeServiceSoftwareOptionsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
