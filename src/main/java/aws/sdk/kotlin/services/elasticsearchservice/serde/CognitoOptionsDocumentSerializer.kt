/*
 * Writes a CognitoOptions value as a JSON object with Enabled, IdentityPoolId, RoleArn and
 * UserPoolId. Only non-null properties are written, so each member is simply absent when unset
 * rather than written as null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.CognitoOptions
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCognitoOptionsDocument(serializer: Serializer, input: CognitoOptions) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val IDENTITYPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentityPoolId"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val USERPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserPoolId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(IDENTITYPOOLID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(USERPOOLID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enabled is written as a JSON boolean, and each of the three ids below as a string.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.identityPoolId?.let { field(IDENTITYPOOLID_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.userPoolId?.let { field(USERPOOLID_DESCRIPTOR, it) }
    }
}
