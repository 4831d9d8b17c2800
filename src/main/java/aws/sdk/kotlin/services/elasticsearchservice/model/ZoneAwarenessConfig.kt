/*
 * Holds one optional availability zone count and is built through the companion invoke. The count
 * is an Int taken as given, with no check that it is positive or within any range.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ZoneAwarenessConfig private constructor(builder: Builder) {
    val availabilityZoneCount: Int? = builder.availabilityZoneCount

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ZoneAwarenessConfig = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var availabilityZoneCount: Int? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ZoneAwarenessConfig = ZoneAwarenessConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
