/*
 * Reads one JSON object into a ChangeProgressStatusDetails, taking its fields in whatever order
 * they arrive and setting the matching builder property for each. Field descriptors are registered
 * in an object descriptor, and the struct loop compares each index returned by findNextFieldIndex
 * against theirs, skipping any key that matches none. The three list fields are read element by
 * element with JSON nulls dropped, and stage elements are handed to
 * deserializeChangeProgressStageDocument on the same deserializer. Once the object ends, the
 * builder goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ChangeProgressStage
import aws.sdk.kotlin.services.elasticsearchservice.model.ChangeProgressStatusDetails
import aws.sdk.kotlin.services.elasticsearchservice.model.ConfigChangeStatus
import aws.sdk.kotlin.services.elasticsearchservice.model.InitiatedBy
import aws.sdk.kotlin.services.elasticsearchservice.model.OverallChangeStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeChangeProgressStatusDetailsDocument(deserializer: Deserializer): ChangeProgressStatusDetails {
    val builder = ChangeProgressStatusDetails.Builder()
    // Each descriptor pairs a JSON key with its wire kind. The key text must match the incoming
    // field name exactly, or that field is never matched and falls through to skipValue.
    val CHANGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeId"))
    val CHANGEPROGRESSSTAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ChangeProgressStages"))
    val COMPLETEDPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CompletedProperties"))
    val CONFIGCHANGESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ConfigChangeStatus"))
    val INITIATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InitiatedBy"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val PENDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PendingProperties"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TOTALNUMBEROFSTAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalNumberOfStages"))
    // Adding a descriptor here is what lets the when below match its index. A descriptor left out
    // of this block would never be matched, and its field would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGEID_DESCRIPTOR)
        field(CHANGEPROGRESSSTAGES_DESCRIPTOR)
        field(COMPLETEDPROPERTIES_DESCRIPTOR)
        field(CONFIGCHANGESTATUS_DESCRIPTOR)
        field(INITIATEDBY_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(PENDINGPROPERTIES_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TOTALNUMBEROFSTAGES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may come in any order and any of them may be missing. A missing field leaves its
        // builder property untouched, and a key that appears twice overwrites the earlier value.
        loop@while(true) {
            when(findNextFieldIndex()) {
                CHANGEID_DESCRIPTOR.index -> builder.changeId = deserializeString()
                // Reads the array into a new list and hands each non-null element to the stage
                // deserializer. A null entry is consumed with deserializeNull and not added, so
                // [stageA, null, stageB] yields a list of two stages.
                CHANGEPROGRESSSTAGES_DESCRIPTOR.index -> builder.changeProgressStages = deserializer.deserializeList(CHANGEPROGRESSSTAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<ChangeProgressStage>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeChangeProgressStageDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Uses the same pattern as the stages list, but each entry is a plain string. An
                // empty JSON array gives an empty list rather than leaving the property unset.
                COMPLETEDPROPERTIES_DESCRIPTOR.index -> builder.completedProperties = deserializer.deserializeList(COMPLETEDPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Enum-typed fields arrive as strings and are turned into their model type through
                // fromValue.
                CONFIGCHANGESTATUS_DESCRIPTOR.index -> builder.configChangeStatus = deserializeString().let { ConfigChangeStatus.fromValue(it) }
                INITIATEDBY_DESCRIPTOR.index -> builder.initiatedBy = deserializeString().let { InitiatedBy.fromValue(it) }
                // The timestamp is read as a number of seconds since the epoch, not as a date
                // string. The same format is used for StartTime below.
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PENDINGPROPERTIES_DESCRIPTOR.index -> builder.pendingProperties = deserializer.deserializeList(PENDINGPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { OverallChangeStatus.fromValue(it) }
                TOTALNUMBEROFSTAGES_DESCRIPTOR.index -> builder.totalNumberOfStages = deserializeInt()
                // A null index means the object has closed, and this is the loop's only exit. Any
                // other unmatched index goes to skipValue, so keys unknown to this code are passed
                // over instead of being assigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the builder's final state just before
    // build.
    builder.correctErrors()
    return builder.build()
}
