/*
 * Outcome of a dry run: a deployment type and a message, both optional plain strings. It is made
 * only through the internal Builder, and no defaults are filled.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DryRunResults private constructor(builder: Builder) {
    val deploymentType: String? = builder.deploymentType
    val message: String? = builder.message

    @SdkDsl
    class Builder {
        var deploymentType: String? = null
        var message: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DryRunResults = DryRunResults(this)

        internal fun correctErrors(): Builder = this
    }
}
