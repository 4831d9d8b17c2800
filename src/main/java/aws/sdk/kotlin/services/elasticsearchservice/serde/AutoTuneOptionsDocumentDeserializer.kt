/*
 * Reads one JSON object into an AutoTuneOptions value. Three field descriptors are registered in a
 * single object descriptor, and a loop then asks the deserializer for the index of each member it
 * meets and stores the decoded value on a builder. DesiredState and RollbackOnDisable are read as
 * strings and converted with their enum's fromValue. MaintenanceSchedules is read as a list, and
 * each element goes to deserializeAutoTuneMaintenanceScheduleDocument.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutoTuneOptionsDocument(deserializer: Deserializer): AutoTuneOptions {
    val builder = AutoTuneOptions.Builder()
    val DESIREDSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DesiredState"))
    val MAINTENANCESCHEDULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MaintenanceSchedules"))
    val ROLLBACKONDISABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RollbackOnDisable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESIREDSTATE_DESCRIPTOR)
        field(MAINTENANCESCHEDULES_DESCRIPTOR)
        field(ROLLBACKONDISABLE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A member that appears twice is assigned twice, so the later value wins. Names
            // without a registered descriptor fall to skipValue and are dropped.
            when(findNextFieldIndex()) {
                DESIREDSTATE_DESCRIPTOR.index -> builder.desiredState = AutoTuneDesiredState.fromValue(deserializeString())
                MAINTENANCESCHEDULES_DESCRIPTOR.index -> builder.maintenanceSchedules = deserializer.deserializeNonNullList(MAINTENANCESCHEDULES_DESCRIPTOR) { deserializeAutoTuneMaintenanceScheduleDocument(deserializer) }
                ROLLBACKONDISABLE_DESCRIPTOR.index -> builder.rollbackOnDisable = RollbackOnDisable.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
