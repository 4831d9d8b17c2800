package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeElasticsearchInstanceTypeLimitsResponse
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeElasticsearchInstanceTypeLimitsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeElasticsearchInstanceTypeLimitsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeElasticsearchInstanceTypeLimitsResponse {
        if (!call.response.status.isSuccess()) throwDescribeElasticsearchInstanceTypeLimitsError(context, call, payload)

        val builder = DescribeElasticsearchInstanceTypeLimitsResponse.Builder()
        payload?.let { deserializeDescribeElasticsearchInstanceTypeLimitsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
