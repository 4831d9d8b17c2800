/*
 * Builds the POST request that describes VPC endpoints by ID. The body is a JSON object whose only
 * possible key holds the requested endpoint IDs. A JSON content type is set when the body is not
 * empty, unless one is already present.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeVpcEndpointsRequest
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeVpcEndpointsOperationSerializer : HttpSerializer.NonStreaming<DescribeVpcEndpointsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeVpcEndpointsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in encoded form, so no escaping is applied to it.
        builder.url.path.encoded = "/2015-01-01/es/vpcEndpoints/describe"

        val payload = serializeDescribeVpcEndpointsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type value already on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Example: vpcEndpointIds ["a","b"] produces {"VpcEndpointIds":["a","b"]}; a null list produces an
 * object without that key.
 */
internal fun serializeDescribeVpcEndpointsOperationBody(context: ExecutionContext, input: DescribeVpcEndpointsRequest): ByteArray {
    val serializer = JsonSerializer()
    val VPCENDPOINTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VpcEndpointIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCENDPOINTIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // IDs are written as strings in list order, and an empty list writes an empty array.
        input.vpcEndpointIds?.let { listField(VPCENDPOINTIDS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
    }
    // The bytes are read after the object is closed by serializeStruct.
    return serializer.toByteArray()
}
