/*
 * Walks the two-key Options/Status object and hands each value to a reader supplied by the caller,
 * so each wrapper differs only in how it reads the two halves.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Reads the {"Options": ..., "Status": ...} object that every *Status wrapper shares; the callers read each half.
internal inline fun deserializeOptionsStatusDocument(
    deserializer: Deserializer,
    readOptions: Deserializer.FieldIterator.(SdkFieldDescriptor) -> Unit,
    readStatus: Deserializer.FieldIterator.() -> Unit,
) {
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Options"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The Options descriptor is passed along so a caller can give it to
                // deserializeMap. A key that appears twice runs its reader twice, with the later
                // assignment winning, and unknown keys are skipped.
                OPTIONS_DESCRIPTOR.index -> readOptions(OPTIONS_DESCRIPTOR)
                STATUS_DESCRIPTOR.index -> readStatus()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
