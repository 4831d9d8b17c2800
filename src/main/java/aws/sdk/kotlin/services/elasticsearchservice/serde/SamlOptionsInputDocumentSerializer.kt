/*
 * Writes a SamlOptionsInput as a JSON object. Each of its seven members is emitted only when set,
 * and the identity provider is nested through serializeSamlIdpDocument.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.SamlOptionsInput
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSamlOptionsInputDocument(serializer: Serializer, input: SamlOptionsInput) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val IDP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Idp"))
    val MASTERBACKENDROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterBackendRole"))
    val MASTERUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterUserName"))
    val ROLESKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RolesKey"))
    val SESSIONTIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SessionTimeoutMinutes"))
    val SUBJECTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubjectKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(IDP_DESCRIPTOR)
        field(MASTERBACKENDROLE_DESCRIPTOR)
        field(MASTERUSERNAME_DESCRIPTOR)
        field(ROLESKEY_DESCRIPTOR)
        field(SESSIONTIMEOUTMINUTES_DESCRIPTOR)
        field(SUBJECTKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys come out in call order, so Enabled is first when set. An input with every member
        // null writes {}.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        // Idp is a nested object, so the field call takes a serializer function that writes the
        // SamlIdp members inside the Idp key instead of writing a scalar.
        input.idp?.let { field(IDP_DESCRIPTOR, it, ::serializeSamlIdpDocument) }
        input.masterBackendRole?.let { field(MASTERBACKENDROLE_DESCRIPTOR, it) }
        input.masterUserName?.let { field(MASTERUSERNAME_DESCRIPTOR, it) }
        input.rolesKey?.let { field(ROLESKEY_DESCRIPTOR, it) }
        // SessionTimeoutMinutes is written as a JSON integer, so 60 becomes
        // "SessionTimeoutMinutes":60. No range is enforced here.
        input.sessionTimeoutMinutes?.let { field(SESSIONTIMEOUTMINUTES_DESCRIPTOR, it) }
        input.subjectKey?.let { field(SUBJECTKEY_DESCRIPTOR, it) }
    }
}
