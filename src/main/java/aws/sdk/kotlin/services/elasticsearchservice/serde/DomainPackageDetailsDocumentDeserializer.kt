/*
 * Reads one domain package details JSON object into a DomainPackageDetails. Strings are read
 * directly, two enum fields are converted from their strings, ErrorDetails is read as a nested
 * object, and LastUpdated is read as a timestamp in epoch seconds. Keys not described here are
 * skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDomainPackageDetailsDocument(deserializer: Deserializer): DomainPackageDetails {
    val builder = DomainPackageDetails.Builder()
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val DOMAINPACKAGESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DomainPackageStatus"))
    val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ErrorDetails"))
    // LastUpdated is declared as a timestamp, and the read below fixes its wire format.
    val LASTUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdated"))
    val PACKAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageID"))
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageName"))
    val PACKAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PackageType"))
    val PACKAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageVersion"))
    val REFERENCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReferencePath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(DOMAINPACKAGESTATUS_DESCRIPTOR)
        field(ERRORDETAILS_DESCRIPTOR)
        field(LASTUPDATED_DESCRIPTOR)
        field(PACKAGEID_DESCRIPTOR)
        field(PACKAGENAME_DESCRIPTOR)
        field(PACKAGETYPE_DESCRIPTOR)
        field(PACKAGEVERSION_DESCRIPTOR)
        field(REFERENCEPATH_DESCRIPTOR)
    }

    // Fields may arrive in any order, because each one is matched by the index of its key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                // The status string is converted through DomainPackageStatus.fromValue.
                DOMAINPACKAGESTATUS_DESCRIPTOR.index -> builder.domainPackageStatus = DomainPackageStatus.fromValue(deserializeString())
                // The nested object is read by deserializeErrorDetailsDocument from the same
                // deserializer, which consumes the whole nested value.
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                // The value is taken as seconds since the epoch; for example, 60 becomes one
                // minute after the epoch.
                LASTUPDATED_DESCRIPTOR.index -> builder.lastUpdated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PACKAGEID_DESCRIPTOR.index -> builder.packageId = deserializeString()
                PACKAGENAME_DESCRIPTOR.index -> builder.packageName = deserializeString()
                // The type string is converted through PackageType.fromValue.
                PACKAGETYPE_DESCRIPTOR.index -> builder.packageType = PackageType.fromValue(deserializeString())
                PACKAGEVERSION_DESCRIPTOR.index -> builder.packageVersion = deserializeString()
                REFERENCEPATH_DESCRIPTOR.index -> builder.referencePath = deserializeString()
                // The loop ends once no keys remain.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
