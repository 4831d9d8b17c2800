/*
 * Writes MasterUserOptions as a JSON object with up to three string keys: MasterUserARN,
 * MasterUserName and MasterUserPassword, in that call order.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.MasterUserOptions
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeMasterUserOptionsDocument(serializer: Serializer, input: MasterUserOptions) {
    val MASTERUSERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterUserARN"))
    val MASTERUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterUserName"))
    val MASTERUSERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterUserPassword"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MASTERUSERARN_DESCRIPTOR)
        field(MASTERUSERNAME_DESCRIPTOR)
        field(MASTERUSERPASSWORD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so an input with just a name set
        // produces an object holding MasterUserName and nothing else.
        input.masterUserArn?.let { field(MASTERUSERARN_DESCRIPTOR, it) }
        input.masterUserName?.let { field(MASTERUSERNAME_DESCRIPTOR, it) }
        input.masterUserPassword?.let { field(MASTERUSERPASSWORD_DESCRIPTOR, it) }
    }
}
