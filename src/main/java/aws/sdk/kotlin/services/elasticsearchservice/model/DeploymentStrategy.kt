/*
 * Two known strategies, matched by exact string in fromValue. Anything else becomes SdkUnknown, so
 * fromValue(x).value equals x holds here too.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class DeploymentStrategy {
    abstract val value: String

    data object Default : DeploymentStrategy() { override val value = "Default" }
    data object CapacityOptimized : DeploymentStrategy() { override val value = "CapacityOptimized" }
    data class SdkUnknown(override val value: String) : DeploymentStrategy()

    companion object {
        fun fromValue(value: String): DeploymentStrategy = when (value) {
            "Default" -> Default
            "CapacityOptimized" -> CapacityOptimized
            else -> SdkUnknown(value)
        }
    }
}
