package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeInboundCrossClusterSearchConnectionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeInboundCrossClusterSearchConnectionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeInboundCrossClusterSearchConnectionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeInboundCrossClusterSearchConnectionsResponse {
        // The error path returns Nothing, so no builder is created for failed responses.
        if (!call.response.status.isSuccess()) throwDescribeInboundCrossClusterSearchConnectionsError(context, call, payload)

        val builder = DescribeInboundCrossClusterSearchConnectionsResponse.Builder()
        // With a null payload, every response field stays unset.
        if (payload != null) {
            deserializeDescribeInboundCrossClusterSearchConnectionsOperationBody(builder, payload)
        }

        // Runs whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
