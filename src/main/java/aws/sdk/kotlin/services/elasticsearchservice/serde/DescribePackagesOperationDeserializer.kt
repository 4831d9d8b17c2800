/*
 * Turns the response to the package listing into a result object or a thrown error. A non-success
 * status goes to throwElasticsearchError together with a table of five error codes and their
 * deserializers. On success, the JSON body fills the pagination token and the list of package
 * details, and any other key is skipped. The builder is then passed through correctErrors and
 * built.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribePackagesOperationDeserializer : HttpDeserializer.NonStreaming<DescribePackagesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePackagesResponse {
        // The error function never returns normally, so parsing below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribePackagesError(context, call, payload)

        val builder = DescribePackagesResponse.Builder()

        // With a null payload no field is set, and the result comes from an empty builder.
        payload?.let { deserializeDescribePackagesOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * An error code outside this table is not matched here; throwElasticsearchError decides what to
 * throw for it.
 */
internal fun throwDescribePackagesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwElasticsearchError(context, call, payload, mapOf(
        "BaseException" to BaseExceptionDeserializer(),
        "InternalException" to InternalExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
        "AccessDeniedException" to AccessDeniedExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    ))

internal fun deserializeDescribePackagesOperationBody(builder: DescribePackagesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PACKAGEDETAILSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PackageDetailsList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PACKAGEDETAILSLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each list element is read as a package details document. If the key is repeated,
                // the last list wins.
                PACKAGEDETAILSLIST_DESCRIPTOR.index -> builder.packageDetailsList =
                    deserializer.deserializeNonNullList(PACKAGEDETAILSLIST_DESCRIPTOR) { deserializePackageDetailsDocument(deserializer) }
                // Parsing stops once findNextFieldIndex reports no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
