/*
 * Reads a SnapshotOptionsStatus through the shared Options/Status walker. Options is read as a
 * SnapshotOptions object and Status by the option-status reader.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.SnapshotOptionsStatus
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeSnapshotOptionsStatusDocument(deserializer: Deserializer): SnapshotOptionsStatus {
    val builder = SnapshotOptionsStatus.Builder()
    deserializeOptionsStatusDocument(
        deserializer,
        { builder.options = deserializeSnapshotOptionsDocument(deserializer) },
        { builder.status = deserializeOptionStatusDocument(deserializer) },
    )
    return builder.correctErrors().build()
}
