package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.AdvancedSecurityOptions
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads AdvancedSecurityOptions from an object. Five field descriptors are registered in one
 * object descriptor, and the loop sends each field it finds to the matching builder property, in
 * whatever order the fields arrive. Nested SAML settings are read by
 * deserializeSamlOptionsOutputDocument. Fields that never appear stay null in the builder until
 * correctErrors runs, and build() then creates the result.
 */
internal fun deserializeAdvancedSecurityOptionsDocument(deserializer: Deserializer): AdvancedSecurityOptions {
    val builder = AdvancedSecurityOptions.Builder()
    val ANONYMOUSAUTHDISABLEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("AnonymousAuthDisableDate"))
    val ANONYMOUSAUTHENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AnonymousAuthEnabled"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val INTERNALUSERDATABASEENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("InternalUserDatabaseEnabled"))
    val SAMLOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SAMLOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANONYMOUSAUTHDISABLEDATE_DESCRIPTOR)
        field(ANONYMOUSAUTHENABLED_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(INTERNALUSERDATABASEENABLED_DESCRIPTOR)
        field(SAMLOPTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Any
            // field whose name matches no descriptor is skipped, so it does not fail the read, and
            // a repeated field overwrites the earlier value.
            when(findNextFieldIndex()) {
                // Read as a count of seconds since the Unix epoch, the same format the other
                // timestamps in these serializers use.
                ANONYMOUSAUTHDISABLEDATE_DESCRIPTOR.index -> builder.anonymousAuthDisableDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ANONYMOUSAUTHENABLED_DESCRIPTOR.index -> builder.anonymousAuthEnabled = deserializeBoolean()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                INTERNALUSERDATABASEENABLED_DESCRIPTOR.index -> builder.internalUserDatabaseEnabled = deserializeBoolean()
                SAMLOPTIONS_DESCRIPTOR.index -> builder.samlOptions = deserializeSamlOptionsOutputDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
