/*
 * Serves as the base for the service's error deserializers. Each subclass supplies a builder
 * function, and this class reads the error response and passes that function the message.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// The modeled exceptions carry only the error body's message, so one reader serves them all.
internal abstract class ModeledExceptionDeserializer<T : ElasticsearchException>(
    private val build: (message: String?) -> T,
) : HttpDeserializer.NonStreaming<T> {
    /**
     * The status code is not checked here. RestJsonErrorDeserializer extracts the message from the
     * headers and payload, and the message may be null.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T =
        build(RestJsonErrorDeserializer.deserialize(call.response.headers, payload).message)
}
