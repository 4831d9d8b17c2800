/*
 * Provides the shared error path for this service's operations. It parses a restJson1 error body,
 * picks a modeled exception by error code from the caller's map, attaches error metadata and
 * throws.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchException
import aws.smithy.kotlin.runtime.awsprotocol.*
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// The error function of each operation, given the exceptions that operation maps by error code.
internal fun throwElasticsearchError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
    errors: Map<String, HttpDeserializer.NonStreaming<out ElasticsearchException>>,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Parsing uses the original response headers. If it fails, the raw exception is wrapped in
        // an ElasticsearchException whose metadata has null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ElasticsearchException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // A code that is missing from errors falls back to ElasticsearchException with the parsed
    // message, and metadata is set on either result.
    val ex = errors[errorDetails.code]?.deserialize(context, wrappedCall, payload) ?: ElasticsearchException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
