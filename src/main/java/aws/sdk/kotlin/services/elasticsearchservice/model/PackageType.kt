/*
 * A single named package type, with SdkUnknown for any other text.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class PackageType {
    abstract val value: String

    data object TxtDictionary : PackageType() { override val value = "TXT-DICTIONARY" }
    data class SdkUnknown(override val value: String) : PackageType()

    companion object {
        /**
         * The wire value uses a hyphen, so "TXT_DICTIONARY" with an underscore gives SdkUnknown.
         */
        fun fromValue(value: String): PackageType = when (value) {
            "TXT-DICTIONARY" -> TxtDictionary
            else -> SdkUnknown(value)
        }
    }
}
