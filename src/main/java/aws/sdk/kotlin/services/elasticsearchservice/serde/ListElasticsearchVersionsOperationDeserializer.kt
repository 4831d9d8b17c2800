/*
 * Turns the HTTP response of the list-versions call into either a
 * ListElasticsearchVersionsResponse or a thrown exception. deserialize checks the status first. A
 * non-success status goes to throwListElasticsearchVersionsError, which parses restJson1 error
 * details and picks an exception deserializer by error code. A success status streams the JSON
 * body into the response builder through deserializeListElasticsearchVersionsOperationBody. The
 * builder then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchException
import aws.sdk.kotlin.services.elasticsearchservice.model.ListElasticsearchVersionsResponse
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

internal class ListElasticsearchVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListElasticsearchVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListElasticsearchVersionsResponse {
        val response = call.response
        // The error function returns Nothing, so on a non-success status control never reaches the
        // body parser.
        if (!response.status.isSuccess()) {
            throwListElasticsearchVersionsError(context, call, payload)
        }

        val builder = ListElasticsearchVersionsResponse.Builder()
        // A null payload is not an error here: every field stays unset, and the builder is still
        // corrected and built.
        if (payload != null) {
            deserializeListElasticsearchVersionsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. The exception is either a parse failure wrapped in ElasticsearchException or the
 * exception chosen by error code. The copies built with withPayload are what the per-code
 * deserializers and the metadata receive.
 */
internal fun throwListElasticsearchVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the headers or body cannot be parsed as an error, the parse exception is kept as the
        // cause. Metadata is then set with null error details.
        throw ElasticsearchException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Codes must match exactly. An unlisted code, such as ThrottlingException, falls back to a
    // plain ElasticsearchException that carries only the parsed message.
    val parsedException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BaseException" -> BaseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticsearchException(errorDetails.message)
    }
    // Metadata is attached after the when, so the fallback branch carries it just like the
    // specific exceptions do.
    parsedException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw parsedException
}

/**
 * The descriptors are built on each call. findNextFieldIndex results are compared against the
 * indexes these descriptors hold once they are registered in OBJ_DESCRIPTOR.
 */
internal fun deserializeListElasticsearchVersionsOperationBody(builder: ListElasticsearchVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ELASTICSEARCHVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ElasticsearchVersions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ELASTICSEARCHVERSIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them until findNextFieldIndex returns
        // null at the end of the object. Unknown keys are skipped, so extra fields do not fail
        // parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ELASTICSEARCHVERSIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(ELASTICSEARCHVERSIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null array entries are consumed and dropped, so ["a", null, "b"]
                            // yields a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    // An empty JSON array gives an empty list, while a missing key leaves the
                    // field unset. If the key repeats, the last list wins.
                    builder.elasticsearchVersions = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
