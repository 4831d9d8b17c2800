/*
 * Reads a VPC options status pair by giving the shared options-status reader two callbacks: one
 * fills the options from a VpcDerivedInfo object, the other fills the status.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.VpcDerivedInfoStatus
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeVpcDerivedInfoStatusDocument(deserializer: Deserializer): VpcDerivedInfoStatus {
    val builder = VpcDerivedInfoStatus.Builder()
    deserializeOptionsStatusDocument(
        deserializer,
        { builder.options = deserializeVpcDerivedInfoDocument(deserializer) },
        { builder.status = deserializeOptionStatusDocument(deserializer) },
    )
    return builder.correctErrors().build()
}
