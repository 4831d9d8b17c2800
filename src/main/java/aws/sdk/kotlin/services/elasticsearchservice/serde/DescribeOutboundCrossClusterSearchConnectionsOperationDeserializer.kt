/*
 * Turns the response to the outbound cross-cluster search connection lookup into a result object
 * or a thrown error. deserialize sends every non-success status to the error function, which
 * passes throwElasticsearchError a table that maps error codes to exception deserializers. On
 * success, the JSON body fills a builder one field at a time, and correctErrors runs before build.
 * Unknown keys are skipped, so only the connection list and the token are kept.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeOutboundCrossClusterSearchConnectionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOutboundCrossClusterSearchConnectionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOutboundCrossClusterSearchConnectionsResponse {
        // The error function returns Nothing, so the code below it runs only for success statuses.
        if (!call.response.status.isSuccess()) throwDescribeOutboundCrossClusterSearchConnectionsError(context, call, payload)

        val builder = DescribeOutboundCrossClusterSearchConnectionsResponse.Builder()
        // A null payload skips parsing, and the response is built from an empty builder.
        payload?.let { deserializeDescribeOutboundCrossClusterSearchConnectionsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Only the two codes listed here have their own deserializers in this table; any other code is
 * handled by throwElasticsearchError.
 */
internal fun throwDescribeOutboundCrossClusterSearchConnectionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwElasticsearchError(context, call, payload, mapOf(
        "DisabledOperationException" to DisabledOperationExceptionDeserializer(),
        "InvalidPaginationTokenException" to InvalidPaginationTokenExceptionDeserializer(),
    ))

internal fun deserializeDescribeOutboundCrossClusterSearchConnectionsOperationBody(builder: DescribeOutboundCrossClusterSearchConnectionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CROSSCLUSTERSEARCHCONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CrossClusterSearchConnections"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CROSSCLUSTERSEARCHCONNECTIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each element is read as a connection document from the same deserializer, which
                // moves the stream past that element. If the key appears twice, the later list
                // replaces the earlier one.
                CROSSCLUSTERSEARCHCONNECTIONS_DESCRIPTOR.index -> builder.crossClusterSearchConnections =
                    deserializer.deserializeNonNullList(CROSSCLUSTERSEARCHCONNECTIONS_DESCRIPTOR) { deserializeOutboundCrossClusterSearchConnectionDocument(deserializer) }
                // The token is stored exactly as received.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // null means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
