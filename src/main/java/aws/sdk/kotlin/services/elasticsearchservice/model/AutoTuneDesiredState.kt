/*
 * Closed set of desired states, each holding its exact wire string. fromValue matches
 * case-sensitively and wraps anything else in SdkUnknown; for example, "enabled" becomes
 * SdkUnknown("enabled").
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class AutoTuneDesiredState {
    abstract val value: String

    data object Enabled : AutoTuneDesiredState() { override val value = "ENABLED" }
    data object Disabled : AutoTuneDesiredState() { override val value = "DISABLED" }
    data class SdkUnknown(override val value: String) : AutoTuneDesiredState()

    companion object {
        fun fromValue(value: String): AutoTuneDesiredState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
