/*
 * Maps four change-status strings to named objects, with SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class OverallChangeStatus {
    abstract val value: String

    data object Pending : OverallChangeStatus() { override val value = "PENDING" }
    data object Processing : OverallChangeStatus() { override val value = "PROCESSING" }
    data object Completed : OverallChangeStatus() { override val value = "COMPLETED" }
    data object Failed : OverallChangeStatus() { override val value = "FAILED" }
    /**
     * Keeps the raw text, so value returns exactly what fromValue received.
     */
    data class SdkUnknown(override val value: String) : OverallChangeStatus()

    companion object {
        /**
         * Matching is case-sensitive: "COMPLETED" gives Completed, while "completed" gives
         * SdkUnknown("completed").
         */
        fun fromValue(value: String): OverallChangeStatus = when (value) {
            "PENDING" -> Pending
            "PROCESSING" -> Processing
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
