package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ListPackagesForDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListPackagesForDomainOperationDeserializer : HttpDeserializer.NonStreaming<ListPackagesForDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPackagesForDomainResponse {
        val response = call.response
        // The error function always throws, so execution never continues past here on failure.
        if (!response.status.isSuccess()) {
            throwListPackagesForDomainError(context, call, payload)
        }

        val builder = ListPackagesForDomainResponse.Builder()
        // A null payload yields a response with all fields unset.
        if (payload != null) {
            deserializeListPackagesForDomainOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
