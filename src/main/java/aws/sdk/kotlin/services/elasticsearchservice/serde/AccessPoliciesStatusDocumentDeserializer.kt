/*
 * Reads an AccessPoliciesStatus by passing two lambdas to deserializeOptionsStatusDocument: one
 * reads the options as a plain string and one reads the nested status. correctErrors then runs
 * before build().
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.AccessPoliciesStatus
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeAccessPoliciesStatusDocument(deserializer: Deserializer): AccessPoliciesStatus {
    val builder = AccessPoliciesStatus.Builder()
    deserializeOptionsStatusDocument(
        deserializer,
        { builder.options = deserializeString() },
        { builder.status = deserializeOptionStatusDocument(deserializer) },
    )
    return builder.correctErrors().build()
}
