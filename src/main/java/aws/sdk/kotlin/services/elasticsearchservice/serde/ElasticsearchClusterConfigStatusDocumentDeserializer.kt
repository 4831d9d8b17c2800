/*
 * Builds an ElasticsearchClusterConfigStatus by passing deserializeOptionsStatusDocument one
 * callback that reads options as a cluster config document and one that reads status, then runs
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchClusterConfigStatus
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeElasticsearchClusterConfigStatusDocument(deserializer: Deserializer): ElasticsearchClusterConfigStatus {
    val builder = ElasticsearchClusterConfigStatus.Builder()
    deserializeOptionsStatusDocument(
        deserializer,
        { builder.options = deserializeElasticsearchClusterConfigDocument(deserializer) },
        { builder.status = deserializeOptionStatusDocument(deserializer) },
    )
    return builder.correctErrors().build()
}
