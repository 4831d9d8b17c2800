/*
 * Maps wire strings by exact, case-sensitive match: "HOURS" gives Hours, and anything else, such
 * as "hours", becomes SdkUnknown holding the raw text.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class TimeUnit {
    abstract val value: String

    data object Hours : TimeUnit() { override val value = "HOURS" }
    data class SdkUnknown(override val value: String) : TimeUnit()

    companion object {
        fun fromValue(value: String): TimeUnit = when (value) {
            "HOURS" -> Hours
            else -> SdkUnknown(value)
        }
    }
}
