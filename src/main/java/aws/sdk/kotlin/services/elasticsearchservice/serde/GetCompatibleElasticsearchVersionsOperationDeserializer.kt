/*
 * Turns the HTTP response of the GetCompatibleElasticsearchVersions call into either a response
 * object or a thrown exception. As with the other operation deserializers, a non-2xx status goes
 * to an error function that always throws. A 2xx body is parsed into a builder, and only its
 * CompatibleElasticsearchVersions array is read. The error function maps the restJson1 error code
 * to one of five exception deserializers and falls back to a generic ElasticsearchException.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.CompatibleVersionsMap
import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchException
import aws.sdk.kotlin.services.elasticsearchservice.model.GetCompatibleElasticsearchVersionsResponse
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

internal class GetCompatibleElasticsearchVersionsOperationDeserializer : HttpDeserializer.NonStreaming<GetCompatibleElasticsearchVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCompatibleElasticsearchVersionsResponse {
        // Any status outside 2xx throws here, so the builder code runs only for successful
        // responses.
        if (!call.response.status.isSuccess()) throwGetCompatibleElasticsearchVersionsError(context, call, payload)

        val builder = GetCompatibleElasticsearchVersionsResponse.Builder()
        // A null payload leaves the builder unset before correctErrors and build.
        payload?.let { deserializeGetCompatibleElasticsearchVersionsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun throwGetCompatibleElasticsearchVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back as the response body so the exception deserializers and the metadata
    // can read it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure of the error body becomes the thrown exception, with the original
        // failure as its cause and no error details in its metadata.
        val err = ElasticsearchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // The declared type means every branch must produce an ElasticsearchException. A null or
    // unlisted code, for example "LimitExceededException", is not in this operation's list, so it
    // falls to the generic exception built from the parsed message.
    val ex: ElasticsearchException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DisabledOperationException" -> DisabledOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BaseException" -> BaseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticsearchException(errorDetails.message)
    }
    // Code, message and request id are attached after the exception is built, whichever branch was
    // taken.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetCompatibleElasticsearchVersionsOperationBody(builder: GetCompatibleElasticsearchVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPATIBLEELASTICSEARCHVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CompatibleElasticsearchVersions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPATIBLEELASTICSEARCHVERSIONS_DESCRIPTOR)
    }
    // Fields are read until findNextFieldIndex returns null, and unrecognised keys are skipped
    // rather than rejected.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPATIBLEELASTICSEARCHVERSIONS_DESCRIPTOR.index -> {
                    // The list is created before the array is read. A JSON array [{...}, null,
                    // {...}] yields two elements, because null elements are consumed and dropped.
                    val col0 = mutableListOf<CompatibleVersionsMap>()
                    deserializer.deserializeList(COMPATIBLEELASTICSEARCHVERSIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeCompatibleVersionsMapDocument(deserializer)
                                col0.add(el0)
                            } else { deserializeNull() }
                        }
                    }
                    // The list is assigned even when the array is empty, so [] gives an empty list
                    // rather than leaving the field unset.
                    builder.compatibleElasticsearchVersions = col0
                    // Control goes straight back to findNextFieldIndex for the next key.
                    continue@loop
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
