/*
 * Reads a StorageType object. Two string keys are read directly, and StorageTypeLimits is read as
 * a list whose elements go to the StorageTypeLimit reader. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStorageTypeDocument(deserializer: Deserializer): StorageType {
    val builder = StorageType.Builder()
    val STORAGESUBTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageSubTypeName"))
    val STORAGETYPELIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StorageTypeLimits"))
    val STORAGETYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageTypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STORAGESUBTYPENAME_DESCRIPTOR)
        field(STORAGETYPELIMITS_DESCRIPTOR)
        field(STORAGETYPENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // StorageSubTypeName and StorageTypeName are both plain strings, and nothing here
                // validates them against each other.
                STORAGESUBTYPENAME_DESCRIPTOR.index -> builder.storageSubTypeName = deserializeString()
                // Null array elements are dropped, so [{...},null] gives one StorageTypeLimit, and
                // an empty array gives an empty list rather than null.
                STORAGETYPELIMITS_DESCRIPTOR.index -> builder.storageTypeLimits = deserializer.deserializeNonNullList(STORAGETYPELIMITS_DESCRIPTOR) { deserializeStorageTypeLimitDocument(deserializer) }
                STORAGETYPENAME_DESCRIPTOR.index -> builder.storageTypeName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
