/*
 * Auto-Tune status with three required fields (creation date, state and update date) and three
 * optional ones. build() throws IllegalArgumentException when a required field is null, so
 * correctErrors must run first on incomplete data.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class AutoTuneStatus private constructor(builder: Builder) {
    val creationDate: Instant = requireNotNull(builder.creationDate) { "A non-null value must be provided for creationDate" }
    val errorMessage: String? = builder.errorMessage
    val pendingDeletion: Boolean? = builder.pendingDeletion
    val state: AutoTuneState = requireNotNull(builder.state) { "A non-null value must be provided for state" }
    val updateDate: Instant = requireNotNull(builder.updateDate) { "A non-null value must be provided for updateDate" }
    val updateVersion: Int? = builder.updateVersion

    @SdkDsl
    class Builder {
        var creationDate: Instant? = null
        var errorMessage: String? = null
        var pendingDeletion: Boolean? = null
        var state: AutoTuneState? = null
        var updateDate: Instant? = null
        var updateVersion: Int? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): AutoTuneStatus = AutoTuneStatus(this)

        /**
         * Placeholders stand in for missing data. Both dates fall back to
         * Instant.fromEpochSeconds(0), the epoch start, and state becomes SdkUnknown("no value
         * provided"). errorMessage, pendingDeletion and updateVersion stay null.
         */
        internal fun correctErrors(): Builder {
            if (creationDate == null) creationDate = Instant.fromEpochSeconds(0)
            if (state == null) state = AutoTuneState.SdkUnknown("no value provided")
            if (updateDate == null) updateDate = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
