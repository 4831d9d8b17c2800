/*
 * Turns the HTTP reply of the VPC endpoint lookup call into a response object or a thrown
 * exception. A failed status is handed to throwElasticsearchError together with a table that maps
 * error codes to exception deserializers. A successful JSON body fills the builder's two lists,
 * endpoints and per-endpoint errors, and correctErrors runs before build. The descriptors are
 * local to each body read.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeVpcEndpointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeVpcEndpointsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeVpcEndpointsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeVpcEndpointsResponse {
        val response = call.response
        // The error path returns Nothing, so code after this line runs only for a successful
        // status.
        if (!response.status.isSuccess()) throwDescribeVpcEndpointsError(context, call, payload)

        val builder = DescribeVpcEndpointsResponse.Builder()
        if (payload != null) deserializeDescribeVpcEndpointsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Four codes have their own deserializer here, including BaseException, which the
 * reserved-instance error handler does not list.
 */
internal fun throwDescribeVpcEndpointsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwElasticsearchError(context, call, payload, mapOf(
        "ValidationException" to ValidationExceptionDeserializer(),
        "InternalException" to InternalExceptionDeserializer(),
        "DisabledOperationException" to DisabledOperationExceptionDeserializer(),
        "BaseException" to BaseExceptionDeserializer(),
    ))

internal fun deserializeDescribeVpcEndpointsOperationBody(builder: DescribeVpcEndpointsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VPCENDPOINTERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VpcEndpointErrors"))
    val VPCENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VpcEndpoints"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCENDPOINTERRORS_DESCRIPTOR)
        field(VPCENDPOINTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys in any order until findNextFieldIndex returns null, and skips keys that match
        // neither list.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each element of the VpcEndpointErrors array is read with
                // deserializeVpcEndpointErrorDocument, and the resulting list replaces the
                // builder's value.
                VPCENDPOINTERRORS_DESCRIPTOR.index -> builder.vpcEndpointErrors =
                    deserializer.deserializeNonNullList(VPCENDPOINTERRORS_DESCRIPTOR) { deserializeVpcEndpointErrorDocument(deserializer) }
                VPCENDPOINTS_DESCRIPTOR.index -> builder.vpcEndpoints =
                    deserializer.deserializeNonNullList(VPCENDPOINTS_DESCRIPTOR) { deserializeVpcEndpointDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
