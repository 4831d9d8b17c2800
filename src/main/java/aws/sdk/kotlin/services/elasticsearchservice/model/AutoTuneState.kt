/*
 * Lists the Auto-Tune states as singleton objects, each holding the exact string the service uses,
 * and fromValue turns a received string back into its object. Matching is exact and
 * case-sensitive, and any string not listed becomes SdkUnknown carrying the original text, so an
 * unrecognised value never fails to decode.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class AutoTuneState {
    abstract val value: String

    data object Enabled : AutoTuneState() { override val value = "ENABLED" }
    data object Disabled : AutoTuneState() { override val value = "DISABLED" }
    data object EnableInProgress : AutoTuneState() { override val value = "ENABLE_IN_PROGRESS" }
    data object DisableInProgress : AutoTuneState() { override val value = "DISABLE_IN_PROGRESS" }
    data object DisabledAndRollbackScheduled : AutoTuneState() { override val value = "DISABLED_AND_ROLLBACK_SCHEDULED" }
    data object DisabledAndRollbackInProgress : AutoTuneState() { override val value = "DISABLED_AND_ROLLBACK_IN_PROGRESS" }
    data object DisabledAndRollbackComplete : AutoTuneState() { override val value = "DISABLED_AND_ROLLBACK_COMPLETE" }
    data object DisabledAndRollbackError : AutoTuneState() { override val value = "DISABLED_AND_ROLLBACK_ERROR" }
    data object Error : AutoTuneState() { override val value = "ERROR" }
    /**
     * A data class, so two unknowns with the same text are equal. The named states are singletons
     * that are equal only to themselves.
     */
    data class SdkUnknown(override val value: String) : AutoTuneState()

    companion object {
        /**
         * Adding a state needs both a new object and a branch here. Without the branch, the new
         * string still decodes, but only as SdkUnknown.
         */
        fun fromValue(value: String): AutoTuneState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            "ENABLE_IN_PROGRESS" -> EnableInProgress
            "DISABLE_IN_PROGRESS" -> DisableInProgress
            "DISABLED_AND_ROLLBACK_SCHEDULED" -> DisabledAndRollbackScheduled
            "DISABLED_AND_ROLLBACK_IN_PROGRESS" -> DisabledAndRollbackInProgress
            "DISABLED_AND_ROLLBACK_COMPLETE" -> DisabledAndRollbackComplete
            "DISABLED_AND_ROLLBACK_ERROR" -> DisabledAndRollbackError
            "ERROR" -> Error
            else -> SdkUnknown(value)
        }
    }
}
