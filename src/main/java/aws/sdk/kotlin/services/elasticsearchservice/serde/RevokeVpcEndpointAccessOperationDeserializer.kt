/*
 * Turns the HTTP response of the revoke-VPC-endpoint-access call into a result or a thrown
 * exception. A success status yields an empty response object, and the body is never read. Any
 * other status goes to throwRevokeVpcEndpointAccessError, which never returns. That function
 * parses the restJson1 error body, picks a typed exception deserializer by error code, and
 * attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchException
import aws.sdk.kotlin.services.elasticsearchservice.model.RevokeVpcEndpointAccessResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RevokeVpcEndpointAccessOperationDeserializer : HttpDeserializer.NonStreaming<RevokeVpcEndpointAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RevokeVpcEndpointAccessResponse {
        // A null payload becomes an empty array so the error path always has bytes to parse.
        if (!call.response.status.isSuccess()) throwRevokeVpcEndpointAccessError(context, call, payload ?: ByteArray(0))
        return RevokeVpcEndpointAccessResponse.Builder().build()
    }
}

internal fun throwRevokeVpcEndpointAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The payload has already been read, so it is re-attached here to let each exception
    // deserializer read the body again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic ElasticsearchException keeps the parse
        // failure as its cause and gets response metadata with no error details.
        throw ElasticsearchException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Codes not listed fall back to a generic ElasticsearchException with the parsed message, so
    // every error status ends in a throw.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DisabledOperationException" -> DisabledOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BaseException" -> BaseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticsearchException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so typed and generic exceptions both carry
    // the response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
