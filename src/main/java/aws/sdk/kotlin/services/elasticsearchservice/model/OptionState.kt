/*
 * Maps option-state strings to three named objects, with SdkUnknown for any other text.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class OptionState {
    abstract val value: String

    data object RequiresIndexDocuments : OptionState() { override val value = "RequiresIndexDocuments" }
    data object Processing : OptionState() { override val value = "Processing" }
    data object Active : OptionState() { override val value = "Active" }
    data class SdkUnknown(override val value: String) : OptionState()

    companion object {
        /**
         * These values are PascalCase, unlike the upper-snake strings of the other sealed types in
         * this package. So "Active" gives Active, but "ACTIVE" gives SdkUnknown("ACTIVE").
         */
        fun fromValue(value: String): OptionState = when (value) {
            "RequiresIndexDocuments" -> RequiresIndexDocuments
            "Processing" -> Processing
            "Active" -> Active
            else -> SdkUnknown(value)
        }
    }
}
