/*
 * Turns the HTTP reply of the reserved-instance listing call into a response object or a thrown
 * exception. deserialize checks the status first: a failed status goes to
 * throwDescribeReservedElasticsearchInstancesError, which reads the restJson1 error code and picks
 * a matching exception deserializer. A successful body is read field by field into a response
 * builder, then correctErrors runs and the builder is built. The field descriptors are created
 * anew on every body read, and none of these functions keeps shared state.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeReservedElasticsearchInstancesResponse
import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchException
import aws.sdk.kotlin.services.elasticsearchservice.model.ReservedElasticsearchInstance
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeReservedElasticsearchInstancesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReservedElasticsearchInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReservedElasticsearchInstancesResponse {
        val response = call.response
        // The error function's return type is Nothing, so a failed status always throws and never
        // reaches the builder.
        if (!response.status.isSuccess()) throwDescribeReservedElasticsearchInstancesError(context, call, payload)

        val builder = DescribeReservedElasticsearchInstancesResponse.Builder()
        // A null payload leaves every builder field unset, and correctErrors still runs before
        // build.
        if (payload != null) deserializeDescribeReservedElasticsearchInstancesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeReservedElasticsearchInstancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, so the exception deserializers and the
    // error metadata can read the body that was already consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the thrown ElasticsearchException wraps the cause and
    // carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ElasticsearchException("Failed to parse response as 'restJson1' error", ex)
            .also { sdkError ->
                sdkError.setAseErrorMetadata(wrappedCall.response, null)
            }
    }
    // Codes are matched exactly. Any other code, such as "AccessDeniedException", becomes a
    // generic ElasticsearchException that keeps the parsed message.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "DisabledOperationException" -> DisabledOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> ElasticsearchException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic one.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeReservedElasticsearchInstancesOperationBody(builder: DescribeReservedElasticsearchInstancesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESERVEDELASTICSEARCHINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReservedElasticsearchInstances"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESERVEDELASTICSEARCHINSTANCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them. The loop ends when
        // findNextFieldIndex returns null at the end of the object, and unknown keys are skipped
        // with skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESERVEDELASTICSEARCHINSTANCES_DESCRIPTOR.index -> builder.reservedElasticsearchInstances = deserializer.deserializeList(RESERVEDELASTICSEARCHINSTANCES_DESCRIPTOR) {
                    val col0 = mutableListOf<ReservedElasticsearchInstance>()
                    while (hasNextElement()) {
                        // JSON null elements are read and dropped, so [a, null, b] yields a list
                        // of two instances.
                        val el0 = if (nextHasValue()) {
                            deserializeReservedElasticsearchInstanceDocument(deserializer)
                        } else {
                            deserializeNull()
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
