/*
 * Reads a LogPublishingOptionsStatus by giving the shared Options/Status walker two readers.
 * Options becomes a map from LogType to LogPublishingOption, and Status goes to the option-status
 * reader.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*

internal fun deserializeLogPublishingOptionsStatusDocument(deserializer: Deserializer): LogPublishingOptionsStatus {
    val builder = LogPublishingOptionsStatus.Builder()
    deserializeOptionsStatusDocument(
        deserializer,
        { descriptor ->
            builder.options = deserializer.deserializeMap(descriptor) {
                val col0 = mutableMapOf<LogType, LogPublishingOption>()
                while (hasNextEntry()) {
                    val key0 = LogType.fromValue(key())
                    // An entry whose value is JSON null is consumed and dropped, so an object with
                    // one real value and one null yields a one-entry map. A repeated key keeps its
                    // last value.
                    val value0 = if (nextHasValue()) { deserializeLogPublishingOptionDocument(deserializer) } else { deserializeNull(); continue }
                    col0[key0] = value0
                }
                col0
            }
        },
        { builder.status = deserializeOptionStatusDocument(deserializer) },
    )
    return builder.correctErrors().build()
}
