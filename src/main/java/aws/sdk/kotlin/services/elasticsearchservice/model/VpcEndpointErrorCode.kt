/*
 * Converts error code strings to EndpointNotFound or ServerError on an exact match. Any other
 * string is wrapped in SdkUnknown, so unfamiliar codes still parse without throwing.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class VpcEndpointErrorCode {
    abstract val value: String

    data object EndpointNotFound : VpcEndpointErrorCode() { override val value = "ENDPOINT_NOT_FOUND" }
    data object ServerError : VpcEndpointErrorCode() { override val value = "SERVER_ERROR" }
    data class SdkUnknown(override val value: String) : VpcEndpointErrorCode()

    companion object {
        fun fromValue(value: String): VpcEndpointErrorCode = when (value) {
            "ENDPOINT_NOT_FOUND" -> EndpointNotFound
            "SERVER_ERROR" -> ServerError
            else -> SdkUnknown(value)
        }
    }
}
