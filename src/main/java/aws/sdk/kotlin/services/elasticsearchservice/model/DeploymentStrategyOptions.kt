/*
 * Caller-built wrapper around one optional DeploymentStrategy. The companion invoke applies the
 * DSL block and builds at once, and since correctErrors adds no default, a strategy left unset
 * stays null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeploymentStrategyOptions private constructor(builder: Builder) {
    val deploymentStrategy: DeploymentStrategy? = builder.deploymentStrategy

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeploymentStrategyOptions = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var deploymentStrategy: DeploymentStrategy? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DeploymentStrategyOptions = DeploymentStrategyOptions(this)

        internal fun correctErrors(): Builder = this
    }
}
