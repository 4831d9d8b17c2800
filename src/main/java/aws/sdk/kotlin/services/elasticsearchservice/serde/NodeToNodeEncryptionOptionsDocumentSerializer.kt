/*
 * Writes NodeToNodeEncryptionOptions as a JSON object, using the same Enabled descriptor shape
 * that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.NodeToNodeEncryptionOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNodeToNodeEncryptionOptionsDocument(serializer: Serializer, input: NodeToNodeEncryptionOptions) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enabled is written only when it is non-null, so an input with enabled unset serializes
        // as an empty object rather than as an explicit null.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
    }
}
