/*
 * Holds optional service software update details as an immutable snapshot. Builder collects the
 * eight nullable fields, and build() hands itself to the private constructor, which reads each
 * field once. No equals or hashCode override appears, so two instances compare by identity. The
 * automated update time is an Instant from the smithy runtime.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class ServiceSoftwareOptions private constructor(builder: Builder) {
    val automatedUpdateDate: Instant? = builder.automatedUpdateDate
    val cancellable: Boolean? = builder.cancellable
    val currentVersion: String? = builder.currentVersion
    val description: String? = builder.description
    val newVersion: String? = builder.newVersion
    val optionalDeployment: Boolean? = builder.optionalDeployment
    val updateAvailable: Boolean? = builder.updateAvailable
    val updateStatus: DeploymentStatus? = builder.updateStatus

    @SdkDsl
    class Builder {
        var automatedUpdateDate: Instant? = null
        var cancellable: Boolean? = null
        var currentVersion: String? = null
        var description: String? = null
        var newVersion: String? = null
        var optionalDeployment: Boolean? = null
        var updateAvailable: Boolean? = null
        var updateStatus: DeploymentStatus? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ServiceSoftwareOptions = ServiceSoftwareOptions(this)

        /**
         * No field is required, so nothing is filled in before build().
         */
        internal fun correctErrors(): Builder = this
    }
}
