/*
 * Turns the HTTP result of the describe-domain-change-progress call into a
 * DescribeDomainChangeProgressResponse or a thrown exception. A status that is not a success goes
 * to throwDescribeDomainChangeProgressError, which gives throwElasticsearchError four named
 * exception deserializers. A success payload is parsed by
 * deserializeDescribeDomainChangeProgressOperationBody, which keeps only ChangeProgressStatus,
 * read through deserializeChangeProgressStatusDetailsDocument.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeDomainChangeProgressResponse
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeDomainChangeProgressOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDomainChangeProgressResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDomainChangeProgressResponse {
        // The status is checked before any parsing. For example, a 404 throws and is never treated
        // as an empty success.
        if (!call.response.status.isSuccess()) throwDescribeDomainChangeProgressError(context, call, payload)

        val builder = DescribeDomainChangeProgressResponse.Builder()
        // A null payload skips parsing, and build still runs on the empty builder.
        payload?.let { deserializeDescribeDomainChangeProgressOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Each entry pairs an error name with the deserializer for its exception. The Nothing return type
 * means this function can only end by throwing.
 */
internal fun throwDescribeDomainChangeProgressError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwElasticsearchError(context, call, payload, mapOf(
        "BaseException" to BaseExceptionDeserializer(),
        "InternalException" to InternalExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    ))

/**
 * Fills the caller's builder so deserialize can build the response once.
 */
internal fun deserializeDescribeDomainChangeProgressOperationBody(builder: DescribeDomainChangeProgressResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANGEPROGRESSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ChangeProgressStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGEPROGRESSSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // ChangeProgressStatus is read as a nested object. Unknown members are skipped, and
            // null ends the loop.
            when (findNextFieldIndex()) {
                CHANGEPROGRESSSTATUS_DESCRIPTOR.index -> builder.changeProgressStatus = deserializeChangeProgressStatusDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
