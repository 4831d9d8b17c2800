/*
 * Turns the HTTP response of the GetPackageVersionHistory operation into a
 * GetPackageVersionHistoryResponse, or into a thrown ElasticsearchException. The deserializer
 * checks the status first. On failure it hands off to throwGetPackageVersionHistoryError, which
 * parses the restJson1 error body and picks an exception type by its error code. On success,
 * deserializeGetPackageVersionHistoryOperationBody reads the JSON body, if there is one, into the
 * builder, and the deserializer then calls correctErrors and builds the response.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchException
import aws.sdk.kotlin.services.elasticsearchservice.model.GetPackageVersionHistoryResponse
import aws.sdk.kotlin.services.elasticsearchservice.model.PackageVersionHistory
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

class GetPackageVersionHistoryOperationDeserializer : HttpDeserializer.NonStreaming<GetPackageVersionHistoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPackageVersionHistoryResponse {
        // throwGetPackageVersionHistoryError returns Nothing, so every non-success status ends
        // here and the builder below is reached only for successful calls.
        if (!call.response.status.isSuccess()) {
            throwGetPackageVersionHistoryError(context, call, payload)
        }
        val builder = GetPackageVersionHistoryResponse.Builder()
        // A null payload skips body parsing, which leaves the builder's fields unset before
        // correctErrors and build.
        if (payload != null) {
            deserializeGetPackageVersionHistoryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetPackageVersionHistoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the call is copied with a response that
    // carries those bytes, letting the error deserializers below read them again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that cannot be parsed still ends in a throw: a generic ElasticsearchException
    // with the parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ElasticsearchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // The error code picks a modeled exception deserializer; any code not listed falls back to a
    // generic ElasticsearchException carrying the parsed message.
    val ex: ElasticsearchException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BaseException" -> BaseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticsearchException(errorDetails.message)
    }
    // Attaches the response and the parsed error details to whichever exception was chosen, before
    // it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetPackageVersionHistoryOperationBody(builder: GetPackageVersionHistoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors give each JSON key a field index; findNextFieldIndex below reports each key
    // by that index, so the branches match on it.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PACKAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageID"))
    val PACKAGEVERSIONHISTORYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PackageVersionHistoryList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PACKAGEID_DESCRIPTOR)
        field(PACKAGEVERSIONHISTORYLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PACKAGEID_DESCRIPTOR.index -> builder.packageId = deserializeString()
                PACKAGEVERSIONHISTORYLIST_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<PackageVersionHistory>()
                    deserializer.deserializeList(PACKAGEVERSIONHISTORYLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list elements are consumed but not added, so [a, null, b] in
                            // the JSON yields a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializePackageVersionHistoryDocument(deserializer)
                                col0.add(el0)
                            } else { deserializeNull() }
                        }
                    }
                    builder.packageVersionHistoryList = col0
                    continue@loop
                }
                // findNextFieldIndex returns null once the object has no more fields; keys that
                // are not described are skipped, so they don't stop the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
