package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.GetPackageVersionHistoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPackageVersionHistoryOperationDeserializer : HttpDeserializer.NonStreaming<GetPackageVersionHistoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPackageVersionHistoryResponse {
        // Any non-success status throws here, so the builder below only ever sees success bodies.
        if (!call.response.status.isSuccess()) {
            throwGetPackageVersionHistoryError(context, call, payload)
        }
        val builder = GetPackageVersionHistoryResponse.Builder()
        if (payload != null) {
            deserializeGetPackageVersionHistoryOperationBody(builder, payload)
        }
        // This runs even when there is no body, so a response is still built from a bare builder.
        builder.correctErrors()
        return builder.build()
    }
}
