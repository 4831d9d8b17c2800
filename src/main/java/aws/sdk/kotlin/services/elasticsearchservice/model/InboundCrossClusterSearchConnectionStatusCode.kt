/*
 * Maps the six known connection status strings to singletons and any other string to SdkUnknown,
 * keeping the text so that fromValue(s).value always equals s.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class InboundCrossClusterSearchConnectionStatusCode {
    abstract val value: String

    data object PendingAcceptance : InboundCrossClusterSearchConnectionStatusCode() { override val value = "PENDING_ACCEPTANCE" }
    data object Approved : InboundCrossClusterSearchConnectionStatusCode() { override val value = "APPROVED" }
    data object Rejecting : InboundCrossClusterSearchConnectionStatusCode() { override val value = "REJECTING" }
    data object Rejected : InboundCrossClusterSearchConnectionStatusCode() { override val value = "REJECTED" }
    data object Deleting : InboundCrossClusterSearchConnectionStatusCode() { override val value = "DELETING" }
    data object Deleted : InboundCrossClusterSearchConnectionStatusCode() { override val value = "DELETED" }
    /**
     * Compares by its string but never equals a known object, so known codes should be built
     * through fromValue.
     */
    data class SdkUnknown(override val value: String) : InboundCrossClusterSearchConnectionStatusCode()

    companion object {
        /**
         * The match is exact and case-sensitive: fromValue("APPROVED") gives Approved, while
         * "approved" gives SdkUnknown("approved").
         */
        fun fromValue(value: String): InboundCrossClusterSearchConnectionStatusCode = when (value) {
            "PENDING_ACCEPTANCE" -> PendingAcceptance
            "APPROVED" -> Approved
            "REJECTING" -> Rejecting
            "REJECTED" -> Rejected
            "DELETING" -> Deleting
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }
    }
}
