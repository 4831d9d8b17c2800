/*
 * Reads a SamlIdp from a JSON object whose EntityId and MetadataContent keys are copied into the
 * builder as strings. Descriptors are created on each call. As the deserializer walks the object,
 * each key's index is matched against them.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.SamlIdp
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSamlIdpDocument(deserializer: Deserializer): SamlIdp {
    val builder = SamlIdp.Builder()
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityId"))
val METADATACONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetadataContent"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENTITYID_DESCRIPTOR)
field(METADATACONTENT_DESCRIPTOR)
}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR)  {
            while (true) {
                // The loop ends when findNextFieldIndex returns null at the end of the object.
                // Keys not in OBJ_DESCRIPTOR are skipped, so extra JSON fields do not fail the
                // read.
                when (findNextFieldIndex()) {
                    ENTITYID_DESCRIPTOR.index -> builder.entityId = deserializeString()
                    METADATACONTENT_DESCRIPTOR.index -> builder.metadataContent = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
    // correctErrors runs after all keys are read and before build, so it sees the final field
    // values.
    builder.correctErrors()
    return builder.build()
}
