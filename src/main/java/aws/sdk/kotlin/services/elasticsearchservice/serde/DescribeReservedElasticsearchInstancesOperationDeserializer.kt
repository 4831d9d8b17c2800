package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeReservedElasticsearchInstancesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeReservedElasticsearchInstancesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReservedElasticsearchInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReservedElasticsearchInstancesResponse {
        val response = call.response
        // The error function returns Nothing, so a non-success status never reaches body parsing.
        if (!response.status.isSuccess()) throwDescribeReservedElasticsearchInstancesError(context, call, payload)

        val builder = DescribeReservedElasticsearchInstancesResponse.Builder()
        // A null payload skips body parsing, but correctErrors and build still run on an empty
        // builder.
        if (payload != null) deserializeDescribeReservedElasticsearchInstancesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
