/*
 * Converts the HTTP response of the list-packages-for-domain call into a
 * ListPackagesForDomainResponse, or throws. deserialize routes any non-success status to
 * throwListPackagesForDomainError, which reads restJson1 error details and maps the code to an
 * exception deserializer. A successful body is streamed by
 * deserializeListPackagesForDomainOperationBody into the builder. That function fills the package
 * list, delegating each element to deserializeDomainPackageDetailsDocument, and fills the
 * next-page token. Both paths read the same payload bytes.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DomainPackageDetails
import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchException
import aws.sdk.kotlin.services.elasticsearchservice.model.ListPackagesForDomainResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListPackagesForDomainOperationDeserializer : HttpDeserializer.NonStreaming<ListPackagesForDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPackagesForDomainResponse {
        val response = call.response
        // throwListPackagesForDomainError returns Nothing, so a failed status never falls through
        // to body parsing.
        if (!response.status.isSuccess()) {
            throwListPackagesForDomainError(context, call, payload)
        }

        val builder = ListPackagesForDomainResponse.Builder()
        // With no payload the builder gets no fields, but correctErrors and build still run, so
        // the caller receives a response object rather than an exception.
        if (payload != null) {
            deserializeListPackagesForDomainOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns normally. The payload-carrying copy of the call is passed to every per-code
 * deserializer, and its response is used for metadata.
 */
internal fun throwListPackagesForDomainError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall: HttpCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A malformed error body surfaces as an ElasticsearchException with the parse failure as
        // its cause. Its metadata has null details because no code or message could be read.
        throw ElasticsearchException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // This operation also maps AccessDeniedException. Any other code, for example an empty or
    // unknown one, yields a generic ElasticsearchException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BaseException" -> BaseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticsearchException(errorDetails.message)
    }
    // Set on every branch, including the fallback, before the exception is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are local to each call. Their indexes are only meaningful once they are
 * registered in OBJ_DESCRIPTOR, which must happen before deserializeStruct starts matching fields.
 */
internal fun deserializeListPackagesForDomainOperationBody(builder: ListPackagesForDomainResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINPACKAGEDETAILSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DomainPackageDetailsList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINPACKAGEDETAILSLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex reports no more fields. Unrecognised keys are
        // skipped, so new response fields do not break parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The list is the value returned by deserializeList's block, with col0 as its last
                // expression, and it is assigned directly to the builder. A repeated key replaces
                // the earlier list.
                DOMAINPACKAGEDETAILSLIST_DESCRIPTOR.index -> builder.domainPackageDetailsList =
                    deserializer.deserializeList(DOMAINPACKAGEDETAILSLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<DomainPackageDetails>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeDomainPackageDetailsDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        // Returning col0 makes an empty JSON array produce an empty list, not
                        // null. A missing key leaves domainPackageDetailsList unset.
                        col0
                    }
                // The token is read as a plain string and stored unchanged, so a caller can pass
                // it back as nextToken to fetch the next page.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
