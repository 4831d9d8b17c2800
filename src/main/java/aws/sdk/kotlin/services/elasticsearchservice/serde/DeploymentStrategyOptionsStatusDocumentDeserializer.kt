/*
 * Builds a DeploymentStrategyOptionsStatus through deserializeOptionsStatusDocument, whose two
 * callbacks store the options and the option status on one builder.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DeploymentStrategyOptionsStatus
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeDeploymentStrategyOptionsStatusDocument(deserializer: Deserializer): DeploymentStrategyOptionsStatus {
    val builder = DeploymentStrategyOptionsStatus.Builder()
    deserializeOptionsStatusDocument(
        deserializer,
        { builder.options = deserializeDeploymentStrategyOptionsDocument(deserializer) },
        { builder.status = deserializeOptionStatusDocument(deserializer) },
    )
    return builder.correctErrors().build()
}
