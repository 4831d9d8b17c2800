/*
 * Reads an EBS options JSON object into an EbsOptions. The enabled flag is a boolean, IOPS,
 * throughput and volume size are ints, and the volume type string is converted to an enum. Unknown
 * keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEbsOptionsDocument(deserializer: Deserializer): EbsOptions {
    val builder = EbsOptions.Builder()
    val EBSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EBSEnabled"))
    // The three numeric keys are declared as Integer and are read as Int below.
    val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Iops"))
    val THROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Throughput"))
    val VOLUMESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("VolumeSize"))
    val VOLUMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("VolumeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EBSENABLED_DESCRIPTOR)
        field(IOPS_DESCRIPTOR)
        field(THROUGHPUT_DESCRIPTOR)
        field(VOLUMESIZE_DESCRIPTOR)
        field(VOLUMETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Reads a JSON boolean for the enabled flag.
                EBSENABLED_DESCRIPTOR.index -> builder.ebsEnabled = deserializeBoolean()
                IOPS_DESCRIPTOR.index -> builder.iops = deserializeInt()
                THROUGHPUT_DESCRIPTOR.index -> builder.throughput = deserializeInt()
                VOLUMESIZE_DESCRIPTOR.index -> builder.volumeSize = deserializeInt()
                // The volume type string is converted through VolumeType.fromValue.
                VOLUMETYPE_DESCRIPTOR.index -> builder.volumeType = VolumeType.fromValue(deserializeString())
                // The loop ends when no keys remain; a repeated key keeps its later value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that never appeared leave their properties unset unless correctErrors fills them.
    return builder.correctErrors().build()
}
