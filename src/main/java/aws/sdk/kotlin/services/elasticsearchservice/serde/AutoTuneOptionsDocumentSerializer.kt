/*
 * Writes an AutoTuneOptions value as a JSON object, using the same member names the matching
 * deserializer reads. Each property is written only when it is non-null, so an AutoTuneOptions
 * with nothing set becomes an object with no members.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.AutoTuneOptions
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAutoTuneOptionsDocument(serializer: Serializer, input: AutoTuneOptions) {
    val DESIREDSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DesiredState"))
    val MAINTENANCESCHEDULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MaintenanceSchedules"))
    val ROLLBACKONDISABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RollbackOnDisable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESIREDSTATE_DESCRIPTOR)
        field(MAINTENANCESCHEDULES_DESCRIPTOR)
        field(ROLLBACKONDISABLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enums are written as their value string, the same form fromValue reads back.
        input.desiredState?.let { field(DESIREDSTATE_DESCRIPTOR, it.value) }
        // A list that is non-null but empty still produces an empty array. Each schedule is
        // wrapped with asSdkSerializable so serializeAutoTuneMaintenanceScheduleDocument writes it
        // as a nested object.
        input.maintenanceSchedules?.let { listField(MAINTENANCESCHEDULES_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeAutoTuneMaintenanceScheduleDocument)) } }
        input.rollbackOnDisable?.let { field(ROLLBACKONDISABLE_DESCRIPTOR, it.value) }
    }
}
