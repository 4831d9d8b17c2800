/*
 * Turns the HTTP result of the describe-domain call into a DescribeElasticsearchDomainResponse or
 * a thrown exception. A status that is not a success goes to
 * throwDescribeElasticsearchDomainError, which maps four modeled error names to their
 * deserializers. A success payload is parsed by
 * deserializeDescribeElasticsearchDomainOperationBody, which keeps only DomainStatus, read through
 * deserializeElasticsearchDomainStatusDocument.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeElasticsearchDomainResponse
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeElasticsearchDomainOperationDeserializer : HttpDeserializer.NonStreaming<DescribeElasticsearchDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeElasticsearchDomainResponse {
        // The status is checked first. For example, a 500 response throws before its body is read
        // as a success payload.
        if (!call.response.status.isSuccess()) throwDescribeElasticsearchDomainError(context, call, payload)

        val builder = DescribeElasticsearchDomainResponse.Builder()
        // With a null payload, the response is built without reading any body.
        payload?.let { deserializeDescribeElasticsearchDomainOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * The map pairs each error name with the deserializer for that exception. The Nothing return type
 * means this never returns normally.
 */
internal fun throwDescribeElasticsearchDomainError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwElasticsearchError(context, call, payload, mapOf(
        "BaseException" to BaseExceptionDeserializer(),
        "InternalException" to InternalExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    ))

/**
 * Writes into the caller's builder and returns nothing, so building stays in deserialize.
 */
internal fun deserializeDescribeElasticsearchDomainOperationBody(builder: DescribeElasticsearchDomainResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DomainStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // DomainStatus is parsed as a nested object. Other members are skipped until null
            // marks the end of the object.
            when (findNextFieldIndex()) {
                DOMAINSTATUS_DESCRIPTOR.index -> builder.domainStatus = deserializeElasticsearchDomainStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
