/*
 * Two-valued sealed type with a catch-all. fromValue maps "CUSTOMER" and "SERVICE" to their
 * objects and wraps any other string, such as "customer", in SdkUnknown.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class InitiatedBy {
    abstract val value: String

    data object Customer : InitiatedBy() { override val value = "CUSTOMER" }
    data object Service : InitiatedBy() { override val value = "SERVICE" }
    data class SdkUnknown(override val value: String) : InitiatedBy()

    companion object {
        fun fromValue(value: String): InitiatedBy = when (value) {
            "CUSTOMER" -> Customer
            "SERVICE" -> Service
            else -> SdkUnknown(value)
        }
    }
}
