/*
 * Caller-built Auto-Tune settings combining a desired state, a list of maintenance schedules and a
 * rollback choice, each of which may stay null. The companion invoke applies the DSL block to a
 * fresh Builder and builds at once, so every field must be set inside that block.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class AutoTuneOptions private constructor(builder: Builder) {
    val desiredState: AutoTuneDesiredState? = builder.desiredState
    /**
     * Null and an empty list are kept as distinct values, exactly as the builder held them.
     */
    val maintenanceSchedules: List<AutoTuneMaintenanceSchedule>? = builder.maintenanceSchedules
    val rollbackOnDisable: RollbackOnDisable? = builder.rollbackOnDisable

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AutoTuneOptions = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var desiredState: AutoTuneDesiredState? = null
        var maintenanceSchedules: List<AutoTuneMaintenanceSchedule>? = null
        var rollbackOnDisable: RollbackOnDisable? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): AutoTuneOptions = AutoTuneOptions(this)

        internal fun correctErrors(): Builder = this
    }
}
