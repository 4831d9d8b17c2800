/*
 * Lists eight package status strings as named objects. fromValue decodes text and value re-encodes
 * it, and SdkUnknown preserves anything not listed.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class PackageStatus {
    abstract val value: String

    data object Copying : PackageStatus() { override val value = "COPYING" }
    data object CopyFailed : PackageStatus() { override val value = "COPY_FAILED" }
    data object Validating : PackageStatus() { override val value = "VALIDATING" }
    data object ValidationFailed : PackageStatus() { override val value = "VALIDATION_FAILED" }
    data object Available : PackageStatus() { override val value = "AVAILABLE" }
    data object Deleting : PackageStatus() { override val value = "DELETING" }
    data object Deleted : PackageStatus() { override val value = "DELETED" }
    data object DeleteFailed : PackageStatus() { override val value = "DELETE_FAILED" }
    /**
     * Holds the raw text so callers can still read a status that has no named object. Its value
     * equals the input exactly.
     */
    data class SdkUnknown(override val value: String) : PackageStatus()

    companion object {
        /**
         * Branch order does not matter because matches are exact. "COPY_FAILED" gives CopyFailed
         * and "COPYING" gives Copying, but "copy_failed" gives SdkUnknown("copy_failed").
         */
        fun fromValue(value: String): PackageStatus = when (value) {
            "COPYING" -> Copying
            "COPY_FAILED" -> CopyFailed
            "VALIDATING" -> Validating
            "VALIDATION_FAILED" -> ValidationFailed
            "AVAILABLE" -> Available
            "DELETING" -> Deleting
            "DELETED" -> Deleted
            "DELETE_FAILED" -> DeleteFailed
            else -> SdkUnknown(value)
        }
    }
}
