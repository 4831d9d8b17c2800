/*
 * Reads a PackageDetails JSON object field by field into its builder. Strings are copied as they
 * are, the two timestamps are parsed as epoch seconds, and PackageStatus and PackageType are
 * converted from their string form. ErrorDetails is handed to deserializeErrorDetailsDocument on
 * the same deserializer. Keys outside the nine registered names are skipped, and the builder is
 * finalized once findNextFieldIndex reports the end of the object.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.PackageDetails
import aws.sdk.kotlin.services.elasticsearchservice.model.PackageStatus
import aws.sdk.kotlin.services.elasticsearchservice.model.PackageType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePackageDetailsDocument(deserializer: Deserializer): PackageDetails {
    val builder = PackageDetails.Builder()
    val AVAILABLEPACKAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AvailablePackageVersion"))
    // CreatedAt and LastUpdatedAt are Timestamp kinds; their wire format is chosen in the loop,
    // not here.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ErrorDetails"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val PACKAGEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageDescription"))
    // The JSON key is PackageID with a capital D, while the builder property is packageId;
    // matching uses the key exactly as written here.
    val PACKAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageID"))
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageName"))
    val PACKAGESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PackageStatus"))
    val PACKAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PackageType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABLEPACKAGEVERSION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ERRORDETAILS_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(PACKAGEDESCRIPTION_DESCRIPTOR)
        field(PACKAGEID_DESCRIPTOR)
        field(PACKAGENAME_DESCRIPTOR)
        field(PACKAGESTATUS_DESCRIPTOR)
        field(PACKAGETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AVAILABLEPACKAGEVERSION_DESCRIPTOR.index -> builder.availablePackageVersion = deserializeString()
                // Timestamps are numbers of seconds since the Unix epoch, so a value of 90 becomes
                // an instant 90 seconds past it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PACKAGEDESCRIPTION_DESCRIPTOR.index -> builder.packageDescription = deserializeString()
                PACKAGEID_DESCRIPTOR.index -> builder.packageId = deserializeString()
                PACKAGENAME_DESCRIPTOR.index -> builder.packageName = deserializeString()
                // Both enums are read as strings first and then mapped by their type's fromValue.
                PACKAGESTATUS_DESCRIPTOR.index -> builder.packageStatus = PackageStatus.fromValue(deserializeString())
                PACKAGETYPE_DESCRIPTOR.index -> builder.packageType = PackageType.fromValue(deserializeString())
                // An absent key leaves its builder property untouched, and the loop ends only when
                // the object is exhausted.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
