/*
 * Reads a SnapshotOptions object whose only known key is AutomatedSnapshotStartHour. Any other key
 * is skipped.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.SnapshotOptions
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSnapshotOptionsDocument(deserializer: Deserializer): SnapshotOptions {
    val builder = SnapshotOptions.Builder()
    val AUTOMATEDSNAPSHOTSTARTHOUR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AutomatedSnapshotStartHour"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATEDSNAPSHOTSTARTHOUR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The hour is read as a plain Int with no range check here, so 3 is stored as 3
                // and 30 as 30.
                AUTOMATEDSNAPSHOTSTARTHOUR_DESCRIPTOR.index -> builder.automatedSnapshotStartHour = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
