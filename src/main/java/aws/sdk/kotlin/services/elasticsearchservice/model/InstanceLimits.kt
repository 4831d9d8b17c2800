/*
 * Wraps one optional InstanceCountLimits. A null here and an InstanceCountLimits with both counts
 * null are distinct states.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class InstanceLimits private constructor(builder: Builder) {
    val instanceCountLimits: InstanceCountLimits? = builder.instanceCountLimits

    @SdkDsl
    class Builder {
        var instanceCountLimits: InstanceCountLimits? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): InstanceLimits = InstanceLimits(this)

        internal fun correctErrors(): Builder = this
    }
}
