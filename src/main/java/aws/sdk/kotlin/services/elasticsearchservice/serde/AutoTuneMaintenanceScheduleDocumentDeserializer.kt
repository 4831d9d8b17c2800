package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.AutoTuneMaintenanceSchedule
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads an AutoTuneMaintenanceSchedule from an object. The loop matches each field to one of three
 * descriptors and stores it in the builder, skips unknown fields, and stops when
 * findNextFieldIndex returns null. The nested Duration object goes to deserializeDurationDocument.
 * StartAt is read as epoch seconds, the same format the matching serializer writes.
 */
internal fun deserializeAutoTuneMaintenanceScheduleDocument(deserializer: Deserializer): AutoTuneMaintenanceSchedule {
    val builder = AutoTuneMaintenanceSchedule.Builder()
    val CRONEXPRESSIONFORRECURRENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CronExpressionForRecurrence"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Duration"))
    val STARTAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRONEXPRESSIONFORRECURRENCE_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(STARTAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A repeated field overwrites the earlier value, and a field that is absent leaves
                // its property null.
                CRONEXPRESSIONFORRECURRENCE_DESCRIPTOR.index -> builder.cronExpressionForRecurrence = deserializeString()
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeDurationDocument(deserializer)
                STARTAT_DESCRIPTOR.index -> builder.startAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
