/*
 * Turns the HTTP response of UpdateElasticsearchDomainConfig into a response object or an
 * exception. On a non-success status it throws through the error table. Otherwise it parses the
 * JSON body, if there is one, reading DomainConfig and DryRunResults with their nested readers and
 * skipping other keys.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.UpdateElasticsearchDomainConfigResponse
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class UpdateElasticsearchDomainConfigOperationDeserializer : HttpDeserializer.NonStreaming<UpdateElasticsearchDomainConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateElasticsearchDomainConfigResponse {
        // throwUpdateElasticsearchDomainConfigError returns Nothing, so the lines below run only
        // for a success status.
        if (!call.response.status.isSuccess()) throwUpdateElasticsearchDomainConfigError(context, call, payload)

        val builder = UpdateElasticsearchDomainConfigResponse.Builder()
        // A null payload leaves the builder empty instead of failing.
        payload?.let { deserializeUpdateElasticsearchDomainConfigOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Pairs six error names with their deserializers and leaves the choice and the throw to
 * throwElasticsearchError. Handling another error for this operation means adding an entry to this
 * map.
 */
internal fun throwUpdateElasticsearchDomainConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwElasticsearchError(context, call, payload, mapOf(
        "BaseException" to BaseExceptionDeserializer(),
        "InternalException" to InternalExceptionDeserializer(),
        "InvalidTypeException" to InvalidTypeExceptionDeserializer(),
        "LimitExceededException" to LimitExceededExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    ))

internal fun deserializeUpdateElasticsearchDomainConfigOperationBody(builder: UpdateElasticsearchDomainConfigResponse.Builder, payload: ByteArray) {
    // The payload is parsed as JSON. Both known keys are nested objects handed to their own
    // readers, which consume them from this same deserializer.
    val deserializer = JsonDeserializer(payload)
    val DOMAINCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DomainConfig"))
    val DRYRUNRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DryRunResults"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINCONFIG_DESCRIPTOR)
        field(DRYRUNRESULTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                DOMAINCONFIG_DESCRIPTOR.index -> builder.domainConfig = deserializeElasticsearchDomainConfigDocument(deserializer)
                DRYRUNRESULTS_DESCRIPTOR.index -> builder.dryRunResults = deserializeDryRunResultsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
