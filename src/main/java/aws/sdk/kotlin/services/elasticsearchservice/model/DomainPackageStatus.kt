/*
 * Closed set of package association states, where each object keeps its upper-case wire string in
 * value.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class DomainPackageStatus {
    abstract val value: String

    data object Associating : DomainPackageStatus() { override val value = "ASSOCIATING" }
    data object AssociationFailed : DomainPackageStatus() { override val value = "ASSOCIATION_FAILED" }
    data object Active : DomainPackageStatus() { override val value = "ACTIVE" }
    data object Dissociating : DomainPackageStatus() { override val value = "DISSOCIATING" }
    data object DissociationFailed : DomainPackageStatus() { override val value = "DISSOCIATION_FAILED" }
    data class SdkUnknown(override val value: String) : DomainPackageStatus()

    companion object {
        /**
         * Maps an exact string to its object; for example, "ASSOCIATION_FAILED" gives
         * AssociationFailed. Any other text, including lower-case "active", yields SdkUnknown
         * wrapping that text, so unlisted states keep their string.
         */
        fun fromValue(value: String): DomainPackageStatus = when (value) {
            "ASSOCIATING" -> Associating
            "ASSOCIATION_FAILED" -> AssociationFailed
            "ACTIVE" -> Active
            "DISSOCIATING" -> Dissociating
            "DISSOCIATION_FAILED" -> DissociationFailed
            else -> SdkUnknown(value)
        }
    }
}
