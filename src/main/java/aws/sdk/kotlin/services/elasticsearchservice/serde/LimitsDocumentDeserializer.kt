/*
 * Reads a JSON object into Limits, which holds two lists whose elements are parsed by their own
 * document readers and one nested InstanceLimits object. Keys may arrive in any order. The loop
 * stops when findNextFieldIndex returns null and skips unknown keys.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLimitsDocument(deserializer: Deserializer): Limits {
    val builder = Limits.Builder()
    val ADDITIONALLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalLimits"))
    val INSTANCELIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InstanceLimits"))
    val STORAGETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StorageTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALLIMITS_DESCRIPTOR)
        field(INSTANCELIMITS_DESCRIPTOR)
        field(STORAGETYPES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Each array element is parsed with deserializeAdditionalLimitDocument on the
                // shared deserializer, and the list that deserializeNonNullList returns is
                // assigned to builder.additionalLimits.
                ADDITIONALLIMITS_DESCRIPTOR.index -> builder.additionalLimits = deserializer.deserializeNonNullList(ADDITIONALLIMITS_DESCRIPTOR) { deserializeAdditionalLimitDocument(deserializer) }
                INSTANCELIMITS_DESCRIPTOR.index -> builder.instanceLimits = deserializeInstanceLimitsDocument(deserializer)
                // StorageTypes follows the same list pattern, with deserializeStorageTypeDocument
                // reading each element.
                STORAGETYPES_DESCRIPTOR.index -> builder.storageTypes = deserializer.deserializeNonNullList(STORAGETYPES_DESCRIPTOR) { deserializeStorageTypeDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
