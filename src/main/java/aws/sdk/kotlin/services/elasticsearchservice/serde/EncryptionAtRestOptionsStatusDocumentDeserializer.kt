/*
 * Builds an EncryptionAtRestOptionsStatus by passing deserializeOptionsStatusDocument a callback
 * that reads options as an encryption options document and one that reads status, then runs
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.EncryptionAtRestOptionsStatus
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeEncryptionAtRestOptionsStatusDocument(deserializer: Deserializer): EncryptionAtRestOptionsStatus {
    val builder = EncryptionAtRestOptionsStatus.Builder()
    deserializeOptionsStatusDocument(
        deserializer,
        { builder.options = deserializeEncryptionAtRestOptionsDocument(deserializer) },
        { builder.status = deserializeOptionStatusDocument(deserializer) },
    )
    return builder.correctErrors().build()
}
