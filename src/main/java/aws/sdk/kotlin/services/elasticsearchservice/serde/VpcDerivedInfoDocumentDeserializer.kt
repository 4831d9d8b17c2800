/*
 * Reads a VpcDerivedInfo JSON object into its builder, one member at a time. Each JSON name is
 * matched against the four field descriptors, and the three lists are read element by element as
 * strings. Unknown members are skipped, and the builder is finished once the object ends. The
 * VpcEndpoint reader and the VPC options status reader both call it for their nested VPC data.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.VpcDerivedInfo
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVpcDerivedInfoDocument(deserializer: Deserializer): VpcDerivedInfo {
    val builder = VpcDerivedInfo.Builder()
    val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AvailabilityZones"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VPCId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONES_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the descriptor whose name matches the next member,
        // or null at the object's end. A name outside the four falls to skipValue, which consumes
        // its value so the loop stays in step.
        loop@while(true) {
            when(findNextFieldIndex()) {
                AVAILABILITYZONES_DESCRIPTOR.index -> builder.availabilityZones = deserializer.deserializeNonNullList(AVAILABILITYZONES_DESCRIPTOR) { deserializeString() }
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeNonNullList(SECURITYGROUPIDS_DESCRIPTOR) { deserializeString() }
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeNonNullList(SUBNETIDS_DESCRIPTOR) { deserializeString() }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
