/*
 * Lists deployment states, each a singleton carrying its upper-snake-case wire string. fromValue
 * returns the matching object or wraps any other string in SdkUnknown, so fromValue(x).value
 * equals x for every input x.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class DeploymentStatus {
    abstract val value: String

    data object PendingUpdate : DeploymentStatus() { override val value = "PENDING_UPDATE" }
    data object InProgress : DeploymentStatus() { override val value = "IN_PROGRESS" }
    data object Completed : DeploymentStatus() { override val value = "COMPLETED" }
    data object NotEligible : DeploymentStatus() { override val value = "NOT_ELIGIBLE" }
    data object Eligible : DeploymentStatus() { override val value = "ELIGIBLE" }
    data class SdkUnknown(override val value: String) : DeploymentStatus()

    companion object {
        fun fromValue(value: String): DeploymentStatus = when (value) {
            "PENDING_UPDATE" -> PendingUpdate
            "IN_PROGRESS" -> InProgress
            "COMPLETED" -> Completed
            "NOT_ELIGIBLE" -> NotEligible
            "ELIGIBLE" -> Eligible
            else -> SdkUnknown(value)
        }
    }
}
