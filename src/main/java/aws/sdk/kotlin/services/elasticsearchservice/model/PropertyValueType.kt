/*
 * Maps two value-type strings to named objects, with SdkUnknown for other text.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class PropertyValueType {
    abstract val value: String

    data object PlainText : PropertyValueType() { override val value = "PLAIN_TEXT" }
    data object StringifiedJson : PropertyValueType() { override val value = "STRINGIFIED_JSON" }
    data class SdkUnknown(override val value: String) : PropertyValueType()

    companion object {
        /**
         * "STRINGIFIED_JSON" gives StringifiedJson. Any other text, such as "JSON", gives
         * SdkUnknown("JSON").
         */
        fun fromValue(value: String): PropertyValueType = when (value) {
            "PLAIN_TEXT" -> PlainText
            "STRINGIFIED_JSON" -> StringifiedJson
            else -> SdkUnknown(value)
        }
    }
}
