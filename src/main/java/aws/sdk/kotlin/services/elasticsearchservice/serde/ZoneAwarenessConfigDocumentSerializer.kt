/*
 * Writes a ZoneAwarenessConfig as a JSON object with at most one member.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ZoneAwarenessConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeZoneAwarenessConfigDocument(serializer: Serializer, input: ZoneAwarenessConfig) {
    val AVAILABILITYZONECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AvailabilityZoneCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONECOUNT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null count is omitted, so the object is written empty; a count of 2 writes
        // {"AvailabilityZoneCount":2}.
        input.availabilityZoneCount?.let { field(AVAILABILITYZONECOUNT_DESCRIPTOR, it) }
    }
}
