/*
 * Writes SnapshotOptions as a JSON object that holds AutomatedSnapshotStartHour when it is set,
 * mirroring the deserializer.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.SnapshotOptions
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSnapshotOptionsDocument(serializer: Serializer, input: SnapshotOptions) {
    val AUTOMATEDSNAPSHOTSTARTHOUR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AutomatedSnapshotStartHour"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATEDSNAPSHOTSTARTHOUR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null hour writes an empty object {}, and an hour of 5 writes
        // {"AutomatedSnapshotStartHour":5}.
        input.automatedSnapshotStartHour?.let { field(AUTOMATEDSNAPSHOTSTARTHOUR_DESCRIPTOR, it) }
    }
}
