/*
 * Models TLS policy names as three known objects plus SdkUnknown. fromValue needs an exact string
 * match, so an unlisted name is kept as SdkUnknown rather than rejected. value always returns the
 * same string that fromValue received.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class TlsSecurityPolicy {
    abstract val value: String

    data object PolicyMinTls10201907 : TlsSecurityPolicy() { override val value = "Policy-Min-TLS-1-0-2019-07" }
    data object PolicyMinTls12201907 : TlsSecurityPolicy() { override val value = "Policy-Min-TLS-1-2-2019-07" }
    data object PolicyMinTls12Pfs202310 : TlsSecurityPolicy() { override val value = "Policy-Min-TLS-1-2-PFS-2023-10" }
    data class SdkUnknown(override val value: String) : TlsSecurityPolicy()

    companion object {
        fun fromValue(value: String): TlsSecurityPolicy = when (value) {
            "Policy-Min-TLS-1-0-2019-07" -> PolicyMinTls10201907
            "Policy-Min-TLS-1-2-2019-07" -> PolicyMinTls12201907
            "Policy-Min-TLS-1-2-PFS-2023-10" -> PolicyMinTls12Pfs202310
            else -> SdkUnknown(value)
        }
    }
}
