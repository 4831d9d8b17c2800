/*
 * One stage of a change's progress, with a name, description, status and last-update time, all
 * nullable. status is a plain String rather than an enum, so its text is kept exactly as given.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class ChangeProgressStage private constructor(builder: Builder) {
    val description: String? = builder.description
    val lastUpdated: Instant? = builder.lastUpdated
    val name: String? = builder.name
    val status: String? = builder.status

    @SdkDsl
    class Builder {
        var description: String? = null
        var lastUpdated: Instant? = null
        var name: String? = null
        var status: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ChangeProgressStage = ChangeProgressStage(this)

        internal fun correctErrors(): Builder = this
    }
}
