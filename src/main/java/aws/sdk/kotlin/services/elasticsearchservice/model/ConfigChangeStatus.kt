/*
 * Lists configuration-change states as singleton objects whose wire strings are PascalCase, unlike
 * AutoTuneState's upper snake case. fromValue compares case-sensitively, so "pending" or "PENDING"
 * becomes SdkUnknown with that text, not Pending.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class ConfigChangeStatus {
    abstract val value: String

    data object Pending : ConfigChangeStatus() { override val value = "Pending" }
    data object Initializing : ConfigChangeStatus() { override val value = "Initializing" }
    data object Validating : ConfigChangeStatus() { override val value = "Validating" }
    data object ValidationFailed : ConfigChangeStatus() { override val value = "ValidationFailed" }
    data object ApplyingChanges : ConfigChangeStatus() { override val value = "ApplyingChanges" }
    data object Completed : ConfigChangeStatus() { override val value = "Completed" }
    data object PendingUserInput : ConfigChangeStatus() { override val value = "PendingUserInput" }
    data object Cancelled : ConfigChangeStatus() { override val value = "Cancelled" }
    data class SdkUnknown(override val value: String) : ConfigChangeStatus()

    companion object {
        /**
         * Each listed string maps to its object. An unmatched string keeps its original text in
         * SdkUnknown, so value returns it unchanged.
         */
        fun fromValue(value: String): ConfigChangeStatus = when (value) {
            "Pending" -> Pending
            "Initializing" -> Initializing
            "Validating" -> Validating
            "ValidationFailed" -> ValidationFailed
            "ApplyingChanges" -> ApplyingChanges
            "Completed" -> Completed
            "PendingUserInput" -> PendingUserInput
            "Cancelled" -> Cancelled
            else -> SdkUnknown(value)
        }
    }
}
