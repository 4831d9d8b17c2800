/*
 * Maps three payment-option strings to named objects, with SdkUnknown for other text.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class ReservedElasticsearchInstancePaymentOption {
    abstract val value: String

    data object AllUpfront : ReservedElasticsearchInstancePaymentOption() { override val value = "ALL_UPFRONT" }
    data object PartialUpfront : ReservedElasticsearchInstancePaymentOption() { override val value = "PARTIAL_UPFRONT" }
    data object NoUpfront : ReservedElasticsearchInstancePaymentOption() { override val value = "NO_UPFRONT" }
    /**
     * Keeps unrecognised text so it can be sent back unchanged.
     */
    data class SdkUnknown(override val value: String) : ReservedElasticsearchInstancePaymentOption()

    companion object {
        /**
         * "PARTIAL_UPFRONT" gives PartialUpfront. "PARTIAL" gives SdkUnknown("PARTIAL"), whose
         * value still returns "PARTIAL", so re-encoding loses nothing.
         */
        fun fromValue(value: String): ReservedElasticsearchInstancePaymentOption = when (value) {
            "ALL_UPFRONT" -> AllUpfront
            "PARTIAL_UPFRONT" -> PartialUpfront
            "NO_UPFRONT" -> NoUpfront
            else -> SdkUnknown(value)
        }
    }
}
