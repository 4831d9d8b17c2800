package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ListElasticsearchVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListElasticsearchVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListElasticsearchVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListElasticsearchVersionsResponse {
        val response = call.response
        // On a non-success status the error function always throws, since it returns Nothing.
        // Building the response below therefore happens only for success codes.
        if (!response.status.isSuccess()) {
            throwListElasticsearchVersionsError(context, call, payload)
        }

        val builder = ListElasticsearchVersionsResponse.Builder()
        // A null payload leaves every field unset, but a response is still built.
        if (payload != null) {
            deserializeListElasticsearchVersionsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
