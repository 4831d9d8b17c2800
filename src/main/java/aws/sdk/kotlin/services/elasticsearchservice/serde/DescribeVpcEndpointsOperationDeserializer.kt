package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeVpcEndpointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeVpcEndpointsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeVpcEndpointsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeVpcEndpointsResponse {
        val response = call.response
        // Error statuses always throw here, so the lines below run only for a successful status.
        if (!response.status.isSuccess()) throwDescribeVpcEndpointsError(context, call, payload)

        val builder = DescribeVpcEndpointsResponse.Builder()
        // With no payload, body parsing is skipped and the response is built from an empty
        // builder.
        if (payload != null) deserializeDescribeVpcEndpointsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
