/*
 * Writes a Duration as a JSON object with Unit as the enum's string value and Value as a number.
 * Either key is left out when its property is null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.Duration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDurationDocument(serializer: Serializer, input: Duration) {
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.unit?.let { field(UNIT_DESCRIPTOR, it.value) }
        // Example: a unit with value "HOURS" and an amount of 2 produces
        // {"Unit":"HOURS","Value":2}.
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
