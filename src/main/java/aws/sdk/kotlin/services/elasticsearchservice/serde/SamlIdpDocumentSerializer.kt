/*
 * Writes a SamlIdp as a JSON object with MetadataContent and EntityId string fields. It builds
 * descriptors on each call, using the same wire names that deserializeSamlIdpDocument reads.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.SamlIdp
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSamlIdpDocument(serializer: Serializer, input: SamlIdp) {
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityId"))
val METADATACONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetadataContent"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENTITYID_DESCRIPTOR)
field(METADATACONTENT_DESCRIPTOR)
}
    serializer.serializeStruct(OBJ_DESCRIPTOR)  {
            // Fields are written in reverse descriptor order. deserializeSamlIdpDocument matches
            // keys by descriptor rather than position, so the order does not affect reading.
            field(METADATACONTENT_DESCRIPTOR, input.metadataContent)
field(ENTITYID_DESCRIPTOR, input.entityId)
        }
}
