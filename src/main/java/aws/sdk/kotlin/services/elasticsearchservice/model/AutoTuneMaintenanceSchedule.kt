/*
 * Optional maintenance window built by callers: a recurrence expression, a duration and a start
 * Instant, all nullable. correctErrors leaves nulls in place, so no field is checked when it is
 * built.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class AutoTuneMaintenanceSchedule private constructor(builder: Builder) {
    val cronExpressionForRecurrence: String? = builder.cronExpressionForRecurrence
    /**
     * The model package's Duration type, not kotlin.time.Duration, since kotlin.time is not
     * imported here.
     */
    val duration: Duration? = builder.duration
    val startAt: Instant? = builder.startAt

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AutoTuneMaintenanceSchedule = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var cronExpressionForRecurrence: String? = null
        var duration: Duration? = null
        var startAt: Instant? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): AutoTuneMaintenanceSchedule = AutoTuneMaintenanceSchedule(this)

        internal fun correctErrors(): Builder = this
    }
}
