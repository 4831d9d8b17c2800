/*
 * Holds optional maximum and minimum counts as plain Int values. Nothing checks that the minimum
 * does not exceed the maximum, either may stay null, and build() never throws.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class InstanceCountLimits private constructor(builder: Builder) {
    val maximumInstanceCount: Int? = builder.maximumInstanceCount
    val minimumInstanceCount: Int? = builder.minimumInstanceCount

    @SdkDsl
    class Builder {
        var maximumInstanceCount: Int? = null
        var minimumInstanceCount: Int? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): InstanceCountLimits = InstanceCountLimits(this)

        internal fun correctErrors(): Builder = this
    }
}
