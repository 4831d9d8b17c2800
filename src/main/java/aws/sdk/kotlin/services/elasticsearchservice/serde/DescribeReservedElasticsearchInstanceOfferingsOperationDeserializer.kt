package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeReservedElasticsearchInstanceOfferingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeReservedElasticsearchInstanceOfferingsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReservedElasticsearchInstanceOfferingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReservedElasticsearchInstanceOfferingsResponse {
        // The error path always throws because it returns Nothing, so the code below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwDescribeReservedElasticsearchInstanceOfferingsError(context, call, payload)
        }

        val builder = DescribeReservedElasticsearchInstanceOfferingsResponse.Builder()
        // With no payload, every field stays unset, but the builder is still corrected and built.
        if (payload != null) {
            deserializeDescribeReservedElasticsearchInstanceOfferingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
