/*
 * Turns a DescribePackagesRequest into an HTTP POST request with a JSON body. The operation
 * serializer sets the method and a fixed path, then calls the body function. That function
 * declares one descriptor per JSON key, writes only the request fields that are non-null, and
 * returns the encoded bytes. The serializer then attaches those bytes and adds the Content-Type
 * header only for a non-empty body.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribePackagesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribePackagesOperationSerializer : HttpSerializer.NonStreaming<DescribePackagesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribePackagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/2015-01-01/packages/describe"

        val payload = serializeDescribePackagesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is added only when the body is not HttpBody.Empty, and it is only
        // added if that header is not already there.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call, and their JSON names are the exact keys written into
 * the body.
 */
internal fun serializeDescribePackagesOperationBody(context: ExecutionContext, input: DescribePackagesRequest): ByteArray {
    val serializer = JsonSerializer() 
        
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))    
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))    
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
     
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    
    // Only fields that are set are written to the JSON body
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            
        // A null filters list leaves out the "Filters" key entirely, while an empty list still
        // writes an empty array. Each element is written as a nested object by
        // serializeDescribePackagesFilterDocument.
        input.filters?.let { 
                    listField(FILTERS_DESCRIPTOR) {
                        for (el0 in it) {
                            serializeSdkSerializable(el0.asSdkSerializable(::serializeDescribePackagesFilterDocument))
                        }
                    }
                }
                
        // For example, a request with only nextToken set produces a body whose only key is
        // "NextToken".
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
                
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
