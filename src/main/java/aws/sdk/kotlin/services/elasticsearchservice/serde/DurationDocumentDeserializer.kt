/*
 * Reads a duration JSON object into a Duration, converting the unit string to a TimeUnit and
 * reading the amount as a Long. Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDurationDocument(deserializer: Deserializer): Duration {
    val builder = Duration.Builder()
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The unit string is converted through TimeUnit.fromValue.
                UNIT_DESCRIPTOR.index -> builder.unit = TimeUnit.fromValue(deserializeString())
                // Value is read as a 64-bit integer.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing Unit or Value is left unset unless correctErrors supplies it.
    return builder.correctErrors().build()
}
