/*
 * Turns the HTTP response of the reserved Elasticsearch instance offerings call into either a
 * response object or a thrown exception. The deserializer checks the status first. On failure it
 * hands off to the error function, which parses restJson1 error details, maps the error code to a
 * modeled exception, attaches error metadata and throws. On success it fills a response builder
 * from the JSON body. The body function walks the JSON fields by descriptor index, reading the
 * pagination token and the offerings list.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribeReservedElasticsearchInstanceOfferingsResponse
import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class DescribeReservedElasticsearchInstanceOfferingsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReservedElasticsearchInstanceOfferingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReservedElasticsearchInstanceOfferingsResponse {
        // The error function returns Nothing, so everything after this check runs only for a
        // successful status.
        if (!call.response.status.isSuccess()) {
            throwDescribeReservedElasticsearchInstanceOfferingsError(context, call, payload)
        }

        val builder = DescribeReservedElasticsearchInstanceOfferingsResponse.Builder()
        // A null payload leaves every builder field unset. correctErrors and build still run in
        // that case.
        if (payload != null) {
            deserializeDescribeReservedElasticsearchInstanceOfferingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeReservedElasticsearchInstanceOfferingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the modeled exception deserializers and
    // the error metadata work from the same bytes that the error parse reads.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic ElasticsearchException is thrown instead. It
    // wraps the parse failure as its cause and gets metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseEx = ElasticsearchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseEx, wrappedCall.response, null)
        throw baseEx
    }
    
    // Map the error code to its modeled exception, falling back to the generic service exception
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DisabledOperationException" -> DisabledOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticsearchException(errorDetails.message)
    }
    
    // Metadata is attached to whichever exception was chosen, including the generic fallback for
    // unrecognised codes.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeReservedElasticsearchInstanceOfferingsOperationBody(builder: DescribeReservedElasticsearchInstanceOfferingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload) 
        
    // The descriptors are local to each call. The JSON names must match the response keys exactly,
    // or those values are never read.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))    
    val RESERVEDELASTICSEARCHINSTANCEOFFERINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReservedElasticsearchInstanceOfferings"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESERVEDELASTICSEARCHINSTANCEOFFERINGS_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { 
        // Fields are read in whatever order they appear in the JSON. The loop ends when
        // findNextFieldIndex reports no more fields, and keys not in OBJ_DESCRIPTOR are skipped
        // rather than causing a failure.
        loop@while(true) {
            when (findNextFieldIndex()) {     
            
                NEXTTOKEN_DESCRIPTOR.index -> { 
                    builder.nextToken = deserializeString()
                }
                            
                RESERVEDELASTICSEARCHINSTANCEOFFERINGS_DESCRIPTOR.index -> { 
                    // A fresh list is built, and JSON null elements are consumed without being
                    // added. For example, [a, null, b] yields a two-element list, and a repeated
                    // key replaces the earlier list.
                    builder.reservedElasticsearchInstanceOfferings = buildList {
                        deserializer.deserializeList(RESERVEDELASTICSEARCHINSTANCEOFFERINGS_DESCRIPTOR) {
                            while(hasNextElement()) {
                                if (nextHasValue()) {
                                    val el0 = deserializeReservedElasticsearchInstanceOfferingDocument(deserializer)
                                    add(el0)
                                } else deserializeNull()
                            }
                        }
                    }
                }
                            
                // No more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
}
