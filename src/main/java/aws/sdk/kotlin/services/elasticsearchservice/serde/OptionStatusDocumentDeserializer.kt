/*
 * Reads an OptionStatus object that carries two timestamps, a deletion flag, a state enum and an
 * update version. Descriptors for the five keys are registered in one object descriptor, and
 * deserializeStruct walks the JSON keys. Each recognized value is converted to its Kotlin type,
 * stored on the builder, and the builder is then built. The node-to-node encryption status reader
 * calls this function for its Status member.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.OptionState
import aws.sdk.kotlin.services.elasticsearchservice.model.OptionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeOptionStatusDocument(deserializer: Deserializer): OptionStatus {
    val builder = OptionStatus.Builder()
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val PENDINGDELETION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("PendingDeletion"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val UPDATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdateDate"))
    val UPDATEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UpdateVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATE_DESCRIPTOR)
        field(PENDINGDELETION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(UPDATEDATE_DESCRIPTOR)
        field(UPDATEVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both dates are read as EPOCH_SECONDS, so the JSON value must be a number of
                // seconds since the Unix epoch, not a formatted date string.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PENDINGDELETION_DESCRIPTOR.index -> builder.pendingDeletion = deserializeBoolean()
                STATE_DESCRIPTOR.index -> builder.state = OptionState.fromValue(deserializeString())
                UPDATEDATE_DESCRIPTOR.index -> builder.updateDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // UpdateVersion is read as a Kotlin Int, so the JSON number must fit in 32 signed
                // bits.
                UPDATEVERSION_DESCRIPTOR.index -> builder.updateVersion = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
