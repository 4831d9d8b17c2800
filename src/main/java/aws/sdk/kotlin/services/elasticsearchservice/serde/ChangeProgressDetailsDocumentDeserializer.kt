/*
 * Reads one JSON object into a ChangeProgressDetails by walking its fields with a struct
 * deserializer and copying each recognised value into a builder. Each JSON key is matched to a
 * field descriptor by its serial name, keys that match none are skipped, and the loop ends when
 * the deserializer reports no next field. After that, correctErrors is called on the builder and
 * build produces the result.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ChangeProgressDetails
import aws.sdk.kotlin.services.elasticsearchservice.model.ConfigChangeStatus
import aws.sdk.kotlin.services.elasticsearchservice.model.InitiatedBy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeChangeProgressDetailsDocument(deserializer: Deserializer): ChangeProgressDetails {
    val builder = ChangeProgressDetails.Builder()
    val CHANGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeId"))
    val CONFIGCHANGESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ConfigChangeStatus"))
    val INITIATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InitiatedBy"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    // Registering each descriptor here is what lets findNextFieldIndex map a JSON key onto the
    // matching descriptor's index in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGEID_DESCRIPTOR)
        field(CONFIGCHANGESTATUS_DESCRIPTOR)
        field(INITIATEDBY_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CHANGEID_DESCRIPTOR.index -> builder.changeId = deserializeString()
                // The value arrives as a JSON string and is turned into the enum with fromValue;
                // InitiatedBy is read the same way.
                CONFIGCHANGESTATUS_DESCRIPTOR.index -> builder.configChangeStatus = ConfigChangeStatus.fromValue(deserializeString())
                INITIATEDBY_DESCRIPTOR.index -> builder.initiatedBy = InitiatedBy.fromValue(deserializeString())
                // Read as epoch seconds, so a number such as 60 means one minute after the epoch,
                // not 60 milliseconds.
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // null marks the end of the object; keys that match no descriptor go to skipValue,
                // which consumes their value so the next key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
