/*
 * Turns the HTTP response of the inbound cross-cluster search connections call into a response
 * object, or throws. A non-success status goes to the error function, which parses the restJson1
 * error body, maps its code to a specific exception, attaches metadata and throws. A success
 * response has its JSON body read field by field into a builder, which is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeInboundCrossClusterSearchConnectionsResponse
import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchException
import aws.sdk.kotlin.services.elasticsearchservice.model.InboundCrossClusterSearchConnection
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

class DescribeInboundCrossClusterSearchConnectionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeInboundCrossClusterSearchConnectionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeInboundCrossClusterSearchConnectionsResponse {
        // The error function returns Nothing, so the code below runs only for a success status.
        if (!call.response.status.isSuccess()) throwDescribeInboundCrossClusterSearchConnectionsError(context, call, payload)

        val builder = DescribeInboundCrossClusterSearchConnectionsResponse.Builder()
        // A missing payload yields a response whose fields the body reader never set.
        if (payload != null) {
            deserializeDescribeInboundCrossClusterSearchConnectionsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeInboundCrossClusterSearchConnectionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries a response wrapped around the already-read payload. That call is
    // what the specific exception deserializers receive, and that response is what the error
    // metadata receives.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ElasticsearchException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes must match exactly. Any other code, including a missing one, gives a generic exception
    // that carries the parsed message.
    val exception = when (errorDetails.code) {
        "DisabledOperationException" -> DisabledOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticsearchException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeInboundCrossClusterSearchConnectionsOperationBody(builder: DescribeInboundCrossClusterSearchConnectionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CROSSCLUSTERSEARCHCONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CrossClusterSearchConnections"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CROSSCLUSTERSEARCHCONNECTIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Fields may come in any order. findNextFieldIndex returns null at the end of the object,
    // which ends the loop. Unknown keys hit the else branch and are skipped, so new fields in the
    // JSON do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CROSSCLUSTERSEARCHCONNECTIONS_DESCRIPTOR.index -> {
                    // If the key appears twice, the later list replaces the earlier one.
                    builder.crossClusterSearchConnections = deserializer.deserializeList(CROSSCLUSTERSEARCHCONNECTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<InboundCrossClusterSearchConnection>()
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) { deserializeInboundCrossClusterSearchConnectionDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> {
                    // As with the list, a repeated key means the last value wins.
                    builder.nextToken = deserializeString()
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
