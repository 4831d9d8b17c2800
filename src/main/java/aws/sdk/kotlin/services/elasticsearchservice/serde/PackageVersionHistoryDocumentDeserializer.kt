/*
 * Reads a PackageVersionHistory object with three known keys. Each incoming key is matched to its
 * descriptor to fill the builder, and keys with no descriptor are skipped.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.PackageVersionHistory
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePackageVersionHistoryDocument(deserializer: Deserializer): PackageVersionHistory {
    val builder = PackageVersionHistory.Builder()
    val COMMITMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CommitMessage"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val PACKAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMITMESSAGE_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(PACKAGEVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                COMMITMESSAGE_DESCRIPTOR.index -> builder.commitMessage = deserializeString()
                // CreatedAt is read as a count of seconds since the epoch, so a value of 60
                // becomes the instant one minute past the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PACKAGEVERSION_DESCRIPTOR.index -> builder.packageVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members missing from the JSON are never assigned on the builder before correctErrors and
    // build produce the result.
    return builder.correctErrors().build()
}
