/*
 * Reads one VpcEndpoint JSON object into its builder, matching each member name to one of six
 * descriptors. Strings are copied as read, and the status string is mapped to VpcEndpointStatus.
 * The nested VpcOptions object is handed to the VpcDerivedInfo reader on the same deserializer,
 * which leaves the stream just past that object so this loop can go on. Unknown members are
 * skipped, and the builder is finished when the object ends.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVpcEndpointDocument(deserializer: Deserializer): VpcEndpoint {
    val builder = VpcEndpoint.Builder()
    val DOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainArn"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Endpoint"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcEndpointId"))
    val VPCENDPOINTOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcEndpointOwner"))
    val VPCOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINARN_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VPCENDPOINTID_DESCRIPTOR)
        field(VPCENDPOINTOWNER_DESCRIPTOR)
        field(VPCOPTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DOMAINARN_DESCRIPTOR.index -> builder.domainArn = deserializeString()
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                // Status is described as an enum but arrives as a JSON string, so it is read as a
                // string and converted by fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = VpcEndpointStatus.fromValue(deserializeString())
                VPCENDPOINTID_DESCRIPTOR.index -> builder.vpcEndpointId = deserializeString()
                VPCENDPOINTOWNER_DESCRIPTOR.index -> builder.vpcEndpointOwner = deserializeString()
                VPCOPTIONS_DESCRIPTOR.index -> builder.vpcOptions = deserializeVpcDerivedInfoDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
