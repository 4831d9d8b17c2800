/*
 * Reads a domain endpoint options status object by handing deserializeOptionsStatusDocument two
 * callbacks. One callback fills options from an endpoint options document, and the other fills
 * status. The builder is built once that call returns.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DomainEndpointOptionsStatus
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeDomainEndpointOptionsStatusDocument(deserializer: Deserializer): DomainEndpointOptionsStatus {
    val builder = DomainEndpointOptionsStatus.Builder()
    // Both callbacks read from the same deserializer, so they must run while it is positioned on
    // their field's value.
    deserializeOptionsStatusDocument(
        deserializer,
        { builder.options = deserializeDomainEndpointOptionsDocument(deserializer) },
        { builder.status = deserializeOptionStatusDocument(deserializer) },
    )
    return builder.correctErrors().build()
}
