/*
 * Lists eight connection status strings as data objects, with SdkUnknown keeping any other string.
 * fromValue parses the text and value gives it back, so a status survives a round trip even when
 * it is not listed.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class OutboundCrossClusterSearchConnectionStatusCode {
    abstract val value: String

    data object PendingAcceptance : OutboundCrossClusterSearchConnectionStatusCode() { override val value = "PENDING_ACCEPTANCE" }
    data object Validating : OutboundCrossClusterSearchConnectionStatusCode() { override val value = "VALIDATING" }
    data object ValidationFailed : OutboundCrossClusterSearchConnectionStatusCode() { override val value = "VALIDATION_FAILED" }
    data object Provisioning : OutboundCrossClusterSearchConnectionStatusCode() { override val value = "PROVISIONING" }
    data object Active : OutboundCrossClusterSearchConnectionStatusCode() { override val value = "ACTIVE" }
    data object Rejected : OutboundCrossClusterSearchConnectionStatusCode() { override val value = "REJECTED" }
    data object Deleting : OutboundCrossClusterSearchConnectionStatusCode() { override val value = "DELETING" }
    data object Deleted : OutboundCrossClusterSearchConnectionStatusCode() { override val value = "DELETED" }
    /**
     * A data class, so equality and hashCode follow value: two SdkUnknown("X") instances are
     * equal, even though they are separate objects.
     */
    data class SdkUnknown(override val value: String) : OutboundCrossClusterSearchConnectionStatusCode()

    companion object {
        /**
         * Matching is by exact string. A new status needs both a branch here and an object above,
         * or its text decodes as SdkUnknown. For example, "VALIDATION_FAILED" gives
         * ValidationFailed, but "Validation_Failed" gives SdkUnknown.
         */
        fun fromValue(value: String): OutboundCrossClusterSearchConnectionStatusCode = when (value) {
            "PENDING_ACCEPTANCE" -> PendingAcceptance
            "VALIDATING" -> Validating
            "VALIDATION_FAILED" -> ValidationFailed
            "PROVISIONING" -> Provisioning
            "ACTIVE" -> Active
            "REJECTED" -> Rejected
            "DELETING" -> Deleting
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }
    }
}
