/*
 * Reads a ZoneAwarenessConfig JSON object, keeping only AvailabilityZoneCount as an integer and
 * skipping every other member.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ZoneAwarenessConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeZoneAwarenessConfigDocument(deserializer: Deserializer): ZoneAwarenessConfig {
    val builder = ZoneAwarenessConfig.Builder()
    val AVAILABILITYZONECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AvailabilityZoneCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONECOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The count is read as an Int, so a reply giving 2 sets availabilityZoneCount to
                // 2. A reply without the member leaves the builder untouched before correctErrors
                // and build run.
                AVAILABILITYZONECOUNT_DESCRIPTOR.index -> builder.availabilityZoneCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
