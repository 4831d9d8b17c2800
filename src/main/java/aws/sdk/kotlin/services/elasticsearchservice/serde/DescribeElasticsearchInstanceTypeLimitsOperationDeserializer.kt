/*
 * Turns the HTTP response of the DescribeElasticsearchInstanceTypeLimits call into either a
 * response object or a thrown exception. The deserializer checks the status first. A non-2xx
 * response goes to throwDescribeElasticsearchInstanceTypeLimitsError, which always throws. A 2xx
 * body is read into a builder by deserializeDescribeElasticsearchInstanceTypeLimitsOperationBody.
 * The error path reads the error code with RestJsonErrorDeserializer, picks an exception
 * deserializer for that code, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeElasticsearchInstanceTypeLimitsResponse
import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchException
import aws.sdk.kotlin.services.elasticsearchservice.model.Limits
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeElasticsearchInstanceTypeLimitsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeElasticsearchInstanceTypeLimitsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeElasticsearchInstanceTypeLimitsResponse {
        // The error function returns Nothing, so a status such as 404 or 500 never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwDescribeElasticsearchInstanceTypeLimitsError(context, call, payload)

        val builder = DescribeElasticsearchInstanceTypeLimitsResponse.Builder()
        // A null payload skips body parsing, and the builder goes to correctErrors and build with
        // none of its fields set.
        payload?.let { deserializeDescribeElasticsearchInstanceTypeLimitsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun throwDescribeElasticsearchInstanceTypeLimitsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload becomes the response body again, so the exception deserializers and
    // the metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An error body that cannot be parsed turns into a generic ElasticsearchException with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ElasticsearchException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The parsed code picks the exception type, for example "LimitExceededException" goes to
    // LimitExceededExceptionDeserializer. A null or unlisted code gives a plain
    // ElasticsearchException that carries the parsed message.
    val exception = when (errorDetails.code) {
        "BaseException" -> BaseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTypeException" -> InvalidTypeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticsearchException(errorDetails.message)
    }
    // Metadata is attached only after the specific exception is built, so each branch gets the
    // same code, message and request id.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeElasticsearchInstanceTypeLimitsOperationBody(builder: DescribeElasticsearchInstanceTypeLimitsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LIMITSBYROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("LimitsByRole"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMITSBYROLE_DESCRIPTOR)
    }

    // Keys are read until findNextFieldIndex returns null, and unknown keys are skipped, so extra
    // JSON fields do not fail the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LIMITSBYROLE_DESCRIPTOR.index -> {
                    // Each LimitsByRole key maps to a Limits object. For example, {"a": {...},
                    // "b": null} yields a map with only "a". The new map replaces any earlier
                    // value of builder.limitsByRole.
                    builder.limitsByRole = deserializer.deserializeMap(LIMITSBYROLE_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, Limits>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null entries are consumed and left out of the map
                            val v0 = if (nextHasValue()) { deserializeLimitsDocument(deserializer) } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
