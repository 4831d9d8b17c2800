/*
 * Builds an EbsOptionsStatus by passing deserializeOptionsStatusDocument two callbacks on the same
 * deserializer, one that fills options with the EBS options reader and one that fills status.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.EbsOptionsStatus
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeEbsOptionsStatusDocument(deserializer: Deserializer): EbsOptionsStatus {
    val builder = EbsOptionsStatus.Builder()
    deserializeOptionsStatusDocument(
        deserializer,
        { builder.options = deserializeEbsOptionsDocument(deserializer) },
        { builder.status = deserializeOptionStatusDocument(deserializer) },
    )
    // correctErrors runs on the builder before build.
    return builder.correctErrors().build()
}
