/*
 * Reads a VpcEndpointError JSON object. ErrorCode is read as a string and mapped to
 * VpcEndpointErrorCode, the message and endpoint id are kept as strings, and members with other
 * names are skipped.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVpcEndpointErrorDocument(deserializer: Deserializer): VpcEndpointError {
    val builder = VpcEndpointError.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcEndpointId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(VPCENDPOINTID_DESCRIPTOR)
    }

    // The loop ends only when findNextFieldIndex returns null at the end of the object, so the
    // order of members in the JSON does not matter.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A code such as ENDPOINT_NOT_FOUND becomes VpcEndpointErrorCode.EndpointNotFound,
                // as the describeVpcEndpoints test checks.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = VpcEndpointErrorCode.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                VPCENDPOINTID_DESCRIPTOR.index -> builder.vpcEndpointId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
