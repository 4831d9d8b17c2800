/*
 * Turns the HTTP result of the cancel-domain-config-change call into either a
 * CancelDomainConfigChangeResponse or a thrown exception. The operation deserializer checks the
 * status first. On failure it hands off to throwCancelDomainConfigChangeError, which passes
 * throwElasticsearchError a map from error names to exception deserializers. On success it fills a
 * builder through deserializeCancelDomainConfigChangeOperationBody, which reads the cancelled
 * change ids as strings, each changed property via deserializeCancelledChangePropertyDocument, and
 * the DryRun flag.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CancelDomainConfigChangeOperationDeserializer : HttpDeserializer.NonStreaming<CancelDomainConfigChangeResponse> {
    // Returns the parsed response for a success status. Any other status ends in an exception.
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelDomainConfigChangeResponse {
        // This check runs before any parsing, so a 404 or 500 body never reaches the success
        // reader. The called function returns Nothing, so execution never continues past it in
        // that case.
        if (!call.response.status.isSuccess()) throwCancelDomainConfigChangeError(context, call, payload)

        val builder = CancelDomainConfigChangeResponse.Builder()
        // With a null payload, parsing is skipped and the response is built from an untouched
        // builder.
        payload?.let { deserializeCancelDomainConfigChangeOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Each key is an error name paired with the deserializer that builds that exception. The Nothing
 * return type means the function can only end by throwing.
 */
internal fun throwCancelDomainConfigChangeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwElasticsearchError(context, call, payload, mapOf(
        "BaseException" to BaseExceptionDeserializer(),
        "InternalException" to InternalExceptionDeserializer(),
        "DisabledOperationException" to DisabledOperationExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    ))

/**
 * Fills the caller's builder instead of returning a value, so deserialize can call build once
 * after parsing.
 */
internal fun deserializeCancelDomainConfigChangeOperationBody(builder: CancelDomainConfigChangeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CANCELLEDCHANGEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CancelledChangeIds"))
    val CANCELLEDCHANGEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CancelledChangeProperties"))
    val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DryRun"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANCELLEDCHANGEIDS_DESCRIPTOR)
        field(CANCELLEDCHANGEPROPERTIES_DESCRIPTOR)
        field(DRYRUN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Unknown members go to skipValue, and a repeated member overwrites the earlier
            // assignment.
            when (findNextFieldIndex()) {
                CANCELLEDCHANGEIDS_DESCRIPTOR.index -> builder.cancelledChangeIds =
                    deserializer.deserializeNonNullList(CANCELLEDCHANGEIDS_DESCRIPTOR) { deserializeString() }
                CANCELLEDCHANGEPROPERTIES_DESCRIPTOR.index -> builder.cancelledChangeProperties =
                    deserializer.deserializeNonNullList(CANCELLEDCHANGEPROPERTIES_DESCRIPTOR) { deserializeCancelledChangePropertyDocument(deserializer) }
                DRYRUN_DESCRIPTOR.index -> builder.dryRun = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
