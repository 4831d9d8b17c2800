/*
 * Writes a ColdStorageOptions value as a JSON object with the single member Enabled.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ColdStorageOptions
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeColdStorageOptionsDocument(serializer: Serializer, input: ColdStorageOptions) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // No null check is made here, so Enabled is written for every value passed in.
        field(ENABLED_DESCRIPTOR, input.enabled)
    }
}
