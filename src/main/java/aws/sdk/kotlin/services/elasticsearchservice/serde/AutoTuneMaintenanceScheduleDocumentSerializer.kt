/*
 * Writes an AutoTuneMaintenanceSchedule with the same field names and timestamp format that the
 * deserializer reads, so a written schedule can be read back. Only non-null properties are
 * written, and the nested duration goes through serializeDurationDocument.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.AutoTuneMaintenanceSchedule
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeAutoTuneMaintenanceScheduleDocument(serializer: Serializer, input: AutoTuneMaintenanceSchedule) {
    val CRONEXPRESSIONFORRECURRENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CronExpressionForRecurrence"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Duration"))
    val STARTAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRONEXPRESSIONFORRECURRENCE_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(STARTAT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cronExpressionForRecurrence?.let { field(CRONEXPRESSIONFORRECURRENCE_DESCRIPTOR, it) }
        input.duration?.let { field(DURATION_DESCRIPTOR, it, ::serializeDurationDocument) }
        // Written as seconds since the Unix epoch, matching EPOCH_SECONDS on the read side.
        input.startAt?.let { field(STARTAT_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
