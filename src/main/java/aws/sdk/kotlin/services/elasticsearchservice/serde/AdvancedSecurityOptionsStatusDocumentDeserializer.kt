/*
 * Reads AdvancedSecurityOptionsStatus by giving deserializeOptionsStatusDocument two lambdas: one
 * reads the nested options object and one reads the status. correctErrors then runs before
 * build().
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.AdvancedSecurityOptionsStatus
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeAdvancedSecurityOptionsStatusDocument(deserializer: Deserializer): AdvancedSecurityOptionsStatus {
    val builder = AdvancedSecurityOptionsStatus.Builder()
    deserializeOptionsStatusDocument(
        deserializer,
        { builder.options = deserializeAdvancedSecurityOptionsDocument(deserializer) },
        { builder.status = deserializeOptionStatusDocument(deserializer) },
    )
    return builder.correctErrors().build()
}
