/*
 * Writes VpcOptions as a JSON object holding its two string lists, in the order the fields are
 * written here.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.VpcOptions
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeVpcOptionsDocument(serializer: Serializer, input: VpcOptions) {
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no member at all. With securityGroupIds [g] and subnetIds [s] the
        // output is {"SecurityGroupIds":["g"],"SubnetIds":["s"]}.
        input.securityGroupIds?.let { listField(SECURITYGROUPIDS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.subnetIds?.let { listField(SUBNETIDS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
    }
}
