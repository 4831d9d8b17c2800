/*
 * Reads AdvancedOptionsStatus through deserializeOptionsStatusDocument. The options lambda builds
 * a map from strings to strings, and the status lambda reads the nested status.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.AdvancedOptionsStatus
import aws.smithy.kotlin.runtime.serde.*

internal fun deserializeAdvancedOptionsStatusDocument(deserializer: Deserializer): AdvancedOptionsStatus {
    val builder = AdvancedOptionsStatus.Builder()
    deserializeOptionsStatusDocument(
        deserializer,
        { descriptor ->
            builder.options = deserializer.deserializeMap(descriptor) {
                val col0 = mutableMapOf<String, String>()
                while (hasNextEntry()) {
                    val key0 = key()
                    // A null value is consumed and its key is dropped, so {"a":"1","b":null}
                    // yields {a=1}. A repeated key keeps its last value.
                    val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                    col0[key0] = value0
                }
                col0
            }
        },
        { builder.status = deserializeOptionStatusDocument(deserializer) },
    )
    return builder.correctErrors().build()
}
