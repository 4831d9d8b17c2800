/*
 * Turns the HTTP response of the instance-types listing call into a
 * ListElasticsearchInstanceTypesResponse. A non-success status goes to
 * throwListElasticsearchInstanceTypesError, which passes the four error codes this call maps on to
 * throwElasticsearchError. Otherwise the payload, if present, is parsed into the builder by
 * deserializeListElasticsearchInstanceTypesOperationBody, and then correctErrors and build run.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListElasticsearchInstanceTypesOperationDeserializer : HttpDeserializer.NonStreaming<ListElasticsearchInstanceTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListElasticsearchInstanceTypesResponse {
        // The error function returns Nothing, so body parsing is never reached for a failed
        // status.
        if (!call.response.status.isSuccess()) throwListElasticsearchInstanceTypesError(context, call, payload)

        val builder = ListElasticsearchInstanceTypesResponse.Builder()
        // A null payload skips parsing, and the response is built from an empty builder.
        payload?.let { deserializeListElasticsearchInstanceTypesOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * A new map is built on each error. Codes outside these four fall back to a plain
 * ElasticsearchException inside throwElasticsearchError.
 */
internal fun throwListElasticsearchInstanceTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwElasticsearchError(context, call, payload, mapOf(
        "BaseException" to BaseExceptionDeserializer(),
        "InternalException" to InternalExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    ))

internal fun deserializeListElasticsearchInstanceTypesOperationBody(builder: ListElasticsearchInstanceTypesResponse.Builder, payload: ByteArray) {
    // The body is read from the raw payload bytes, with no access to headers or status.
    val deserializer = JsonDeserializer(payload)
    val ELASTICSEARCHINSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ElasticsearchInstanceTypes"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ELASTICSEARCHINSTANCETYPES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ELASTICSEARCHINSTANCETYPES_DESCRIPTOR.index -> builder.elasticsearchInstanceTypes =
                    deserializer.deserializeNonNullList(ELASTICSEARCHINSTANCETYPES_DESCRIPTOR) { EsPartitionInstanceType.fromValue(deserializeString()) }
                // NextToken is kept as the raw string, and a body without it leaves nextToken
                // unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
