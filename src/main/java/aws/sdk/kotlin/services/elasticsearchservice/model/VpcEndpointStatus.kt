/*
 * Maps the seven lifecycle strings of a VPC endpoint to objects by exact, case-sensitive match,
 * with SdkUnknown for anything else. The known states are Active plus an in-progress state and a
 * failure state for each of create, update and delete. SdkUnknown is a data class, so two unknown
 * statuses with the same text are equal, while the known objects are singletons.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class VpcEndpointStatus {
    abstract val value: String

    data object Creating : VpcEndpointStatus() { override val value = "CREATING" }
    data object CreateFailed : VpcEndpointStatus() { override val value = "CREATE_FAILED" }
    data object Active : VpcEndpointStatus() { override val value = "ACTIVE" }
    data object Updating : VpcEndpointStatus() { override val value = "UPDATING" }
    data object UpdateFailed : VpcEndpointStatus() { override val value = "UPDATE_FAILED" }
    data object Deleting : VpcEndpointStatus() { override val value = "DELETING" }
    data object DeleteFailed : VpcEndpointStatus() { override val value = "DELETE_FAILED" }
    data class SdkUnknown(override val value: String) : VpcEndpointStatus()

    companion object {
        fun fromValue(value: String): VpcEndpointStatus = when (value) {
            "CREATING" -> Creating
            "CREATE_FAILED" -> CreateFailed
            "ACTIVE" -> Active
            "UPDATING" -> Updating
            "UPDATE_FAILED" -> UpdateFailed
            "DELETING" -> Deleting
            "DELETE_FAILED" -> DeleteFailed
            else -> SdkUnknown(value)
        }
    }
}
