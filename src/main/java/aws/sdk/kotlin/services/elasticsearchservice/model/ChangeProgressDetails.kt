/*
 * Snapshot of one configuration change: its id, status, initiator, start and last-update times,
 * and a message. Every field is nullable and correctErrors adds nothing, so build() accepts an
 * untouched builder and readers must handle a null in any field.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class ChangeProgressDetails private constructor(builder: Builder) {
    val changeId: String? = builder.changeId
    val configChangeStatus: ConfigChangeStatus? = builder.configChangeStatus
    val initiatedBy: InitiatedBy? = builder.initiatedBy
    val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    val message: String? = builder.message
    val startTime: Instant? = builder.startTime

    @SdkDsl
    class Builder {
        var changeId: String? = null
        var configChangeStatus: ConfigChangeStatus? = null
        var initiatedBy: InitiatedBy? = null
        var lastUpdatedTime: Instant? = null
        var message: String? = null
        var startTime: Instant? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ChangeProgressDetails = ChangeProgressDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
