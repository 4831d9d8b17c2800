/*
 * Full progress report for a configuration change: id and timing, initiator, overall and
 * configuration statuses, the list of stages, and which property names are completed or pending.
 * All fields are nullable and correctErrors adds no defaults.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class ChangeProgressStatusDetails private constructor(builder: Builder) {
    val changeId: String? = builder.changeId
    val changeProgressStages: List<ChangeProgressStage>? = builder.changeProgressStages
    val completedProperties: List<String>? = builder.completedProperties
    val configChangeStatus: ConfigChangeStatus? = builder.configChangeStatus
    val initiatedBy: InitiatedBy? = builder.initiatedBy
    val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    val pendingProperties: List<String>? = builder.pendingProperties
    val startTime: Instant? = builder.startTime
    /**
     * Uses OverallChangeStatus, while configChangeStatus above uses ConfigChangeStatus; these are
     * separate types with separate values.
     */
    val status: OverallChangeStatus? = builder.status
    /**
     * Stored separately from changeProgressStages; nothing here checks that it equals that list's
     * size.
     */
    val totalNumberOfStages: Int? = builder.totalNumberOfStages

    @SdkDsl
    class Builder {
        var changeId: String? = null
        var changeProgressStages: List<ChangeProgressStage>? = null
        var completedProperties: List<String>? = null
        var configChangeStatus: ConfigChangeStatus? = null
        var initiatedBy: InitiatedBy? = null
        var lastUpdatedTime: Instant? = null
        var pendingProperties: List<String>? = null
        var startTime: Instant? = null
        var status: OverallChangeStatus? = null
        var totalNumberOfStages: Int? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ChangeProgressStatusDetails = ChangeProgressStatusDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
