/*
 * Reads a SamlOptionsOutput object. The loop sends each key to a scalar read or, for Idp, to the
 * nested SamlIdp reader. Unlike the input form, it has no MasterBackendRole or MasterUserName
 * descriptors, so those keys are skipped along with any other unknown key.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.SamlOptionsOutput
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSamlOptionsOutputDocument(deserializer: Deserializer): SamlOptionsOutput {
    val builder = SamlOptionsOutput.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val IDP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Idp"))
    val ROLESKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RolesKey"))
    val SESSIONTIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SessionTimeoutMinutes"))
    val SUBJECTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubjectKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(IDP_DESCRIPTOR)
        field(ROLESKEY_DESCRIPTOR)
        field(SESSIONTIMEOUTMINUTES_DESCRIPTOR)
        field(SUBJECTKEY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // The nested reader consumes the whole Idp object from the same deserializer
                // before the loop asks for the next key.
                IDP_DESCRIPTOR.index -> builder.idp = deserializeSamlIdpDocument(deserializer)
                ROLESKEY_DESCRIPTOR.index -> builder.rolesKey = deserializeString()
                // SessionTimeoutMinutes arrives as a JSON integer and is stored as an Int, for
                // example 60.
                SESSIONTIMEOUTMINUTES_DESCRIPTOR.index -> builder.sessionTimeoutMinutes = deserializeInt()
                SUBJECTKEY_DESCRIPTOR.index -> builder.subjectKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
