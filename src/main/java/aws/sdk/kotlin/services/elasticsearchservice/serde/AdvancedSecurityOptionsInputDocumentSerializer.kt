/*
 * Writes AdvancedSecurityOptionsInput using descriptors that give each field's JSON name. A
 * property is written only when it is non-null, so unset options are left out entirely instead of
 * being sent as null. The nested master user options and SAML options are passed to their own
 * serializer functions.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.AdvancedSecurityOptionsInput
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAdvancedSecurityOptionsInputDocument(serializer: Serializer, input: AdvancedSecurityOptionsInput) {
    val ANONYMOUSAUTHENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AnonymousAuthEnabled"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val INTERNALUSERDATABASEENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("InternalUserDatabaseEnabled"))
    val MASTERUSEROPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MasterUserOptions"))
    val SAMLOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SAMLOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANONYMOUSAUTHENABLED_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(INTERNALUSERDATABASEENABLED_DESCRIPTOR)
        field(MASTERUSEROPTIONS_DESCRIPTOR)
        field(SAMLOPTIONS_DESCRIPTOR)
    }
    // Fields are emitted in the order of these calls. For example, when only enabled = true is
    // set, the written object is {"Enabled":true}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.anonymousAuthEnabled?.let { field(ANONYMOUSAUTHENABLED_DESCRIPTOR, it) }
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.internalUserDatabaseEnabled?.let { field(INTERNALUSERDATABASEENABLED_DESCRIPTOR, it) }
        input.masterUserOptions?.let { field(MASTERUSEROPTIONS_DESCRIPTOR, it, ::serializeMasterUserOptionsDocument) }
        input.samlOptions?.let { field(SAMLOPTIONS_DESCRIPTOR, it, ::serializeSamlOptionsInputDocument) }
    }
}
