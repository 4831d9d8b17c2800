/*
 * Builds an AutoTuneOptionsStatus through deserializeOptionsStatusDocument, whose two callbacks
 * fill options and status on the same builder, which is built afterwards.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.AutoTuneOptionsStatus
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeAutoTuneOptionsStatusDocument(deserializer: Deserializer): AutoTuneOptionsStatus {
    val builder = AutoTuneOptionsStatus.Builder()
    deserializeOptionsStatusDocument(
        deserializer,
        { builder.options = deserializeAutoTuneOptionsDocument(deserializer) },
        { builder.status = deserializeAutoTuneStatusDocument(deserializer) },
    )
    return builder.correctErrors().build()
}
