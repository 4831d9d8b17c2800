/*
 * Processing states of a domain: seven known values plus SdkUnknown, each exposing its wire string
 * through value. Known states are singletons, so they compare directly in when branches or with
 * ==. Unknown states are data classes that compare by their text.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class DomainProcessingStatusType {
    abstract val value: String

    data object Creating : DomainProcessingStatusType() { override val value = "Creating" }
    data object Active : DomainProcessingStatusType() { override val value = "Active" }
    data object Modifying : DomainProcessingStatusType() { override val value = "Modifying" }
    data object UpgradingEngineVersion : DomainProcessingStatusType() { override val value = "UpgradingEngineVersion" }
    data object UpdatingServiceSoftware : DomainProcessingStatusType() { override val value = "UpdatingServiceSoftware" }
    data object Isolated : DomainProcessingStatusType() { override val value = "Isolated" }
    data object Deleting : DomainProcessingStatusType() { override val value = "Deleting" }
    data class SdkUnknown(override val value: String) : DomainProcessingStatusType()

    companion object {
        /**
         * Looks up the exact text, so "Isolated" returns Isolated, but "isolated" or "Upgrading"
         * return SdkUnknown carrying that string. As a result, fromValue(x).value == x holds for
         * every input.
         */
        fun fromValue(value: String): DomainProcessingStatusType = when (value) {
            "Creating" -> Creating
            "Active" -> Active
            "Modifying" -> Modifying
            "UpgradingEngineVersion" -> UpgradingEngineVersion
            "UpdatingServiceSoftware" -> UpdatingServiceSoftware
            "Isolated" -> Isolated
            "Deleting" -> Deleting
            else -> SdkUnknown(value)
        }
    }
}
