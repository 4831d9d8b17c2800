/*
 * Reads an AutoTuneStatus JSON object of six members into a builder. The two timestamps are parsed
 * as epoch seconds, PendingDeletion as a boolean, State through AutoTuneState.fromValue, and
 * UpdateVersion as an Int. The member-by-member loop ends when findNextFieldIndex returns null.
 * Unknown members are skipped, and a member that is repeated keeps its last value.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAutoTuneStatusDocument(deserializer: Deserializer): AutoTuneStatus {
    val builder = AutoTuneStatus.Builder()
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val PENDINGDELETION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("PendingDeletion"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val UPDATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdateDate"))
    val UPDATEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UpdateVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(PENDINGDELETION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(UPDATEDATE_DESCRIPTOR)
        field(UPDATEVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // CreationDate and UpdateDate are numbers of seconds since the Unix epoch, not
                // text. For example, 1.5 means one and a half seconds after the epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // PendingDeletion must be a JSON boolean.
                PENDINGDELETION_DESCRIPTOR.index -> builder.pendingDeletion = deserializeBoolean()
                STATE_DESCRIPTOR.index -> builder.state = AutoTuneState.fromValue(deserializeString())
                UPDATEDATE_DESCRIPTOR.index -> builder.updateDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // UpdateVersion must be a JSON number that fits an Int.
                UPDATEVERSION_DESCRIPTOR.index -> builder.updateVersion = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
