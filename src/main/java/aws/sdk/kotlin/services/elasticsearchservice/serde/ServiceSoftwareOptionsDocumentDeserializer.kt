/*
 * Reads a ServiceSoftwareOptions object with eight known keys: three booleans, three strings, an
 * epoch-seconds timestamp and an enum-kind status. Keys are dispatched by descriptor index,
 * unknown keys are skipped, and absent keys are never assigned on the builder.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeServiceSoftwareOptionsDocument(deserializer: Deserializer): ServiceSoftwareOptions {
    val builder = ServiceSoftwareOptions.Builder()
    val AUTOMATEDUPDATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("AutomatedUpdateDate"))
    val CANCELLABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Cancellable"))
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentVersion"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NEWVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NewVersion"))
    val OPTIONALDEPLOYMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("OptionalDeployment"))
    val UPDATEAVAILABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UpdateAvailable"))
    val UPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("UpdateStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATEDUPDATEDATE_DESCRIPTOR)
        field(CANCELLABLE_DESCRIPTOR)
        field(CURRENTVERSION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NEWVERSION_DESCRIPTOR)
        field(OPTIONALDEPLOYMENT_DESCRIPTOR)
        field(UPDATEAVAILABLE_DESCRIPTOR)
        field(UPDATESTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // AutomatedUpdateDate is a count of seconds since the epoch, so 60 is one minute
                // past it.
                AUTOMATEDUPDATEDATE_DESCRIPTOR.index -> builder.automatedUpdateDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Cancellable, OptionalDeployment and UpdateAvailable are each read with
                // deserializeBoolean into their own member. Nothing here checks them against each
                // other.
                CANCELLABLE_DESCRIPTOR.index -> builder.cancellable = deserializeBoolean()
                // CurrentVersion and NewVersion are kept as raw strings, and no comparison between
                // them happens here.
                CURRENTVERSION_DESCRIPTOR.index -> builder.currentVersion = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NEWVERSION_DESCRIPTOR.index -> builder.newVersion = deserializeString()
                OPTIONALDEPLOYMENT_DESCRIPTOR.index -> builder.optionalDeployment = deserializeBoolean()
                UPDATEAVAILABLE_DESCRIPTOR.index -> builder.updateAvailable = deserializeBoolean()
                // UpdateStatus is sent as a string and mapped to a DeploymentStatus with
                // fromValue. The descriptor's Enum kind does not change how it is read.
                UPDATESTATUS_DESCRIPTOR.index -> builder.updateStatus = DeploymentStatus.fromValue(deserializeString())
                // The loop ends only when findNextFieldIndex reports the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
