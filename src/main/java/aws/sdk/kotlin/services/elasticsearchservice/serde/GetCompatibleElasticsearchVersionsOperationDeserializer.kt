package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.GetCompatibleElasticsearchVersionsResponse
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCompatibleElasticsearchVersionsOperationDeserializer : HttpDeserializer.NonStreaming<GetCompatibleElasticsearchVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCompatibleElasticsearchVersionsResponse {
        if (!call.response.status.isSuccess()) throwGetCompatibleElasticsearchVersionsError(context, call, payload)

        val builder = GetCompatibleElasticsearchVersionsResponse.Builder()
        payload?.let { deserializeGetCompatibleElasticsearchVersionsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
