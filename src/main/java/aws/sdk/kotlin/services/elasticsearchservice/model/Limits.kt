/*
 * Holds three optional limit collections taken from a Builder. The properties capture the
 * builder's references at construction, so reassigning a builder var afterwards leaves a built
 * Limits unchanged, although the lists themselves are shared.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class Limits private constructor(builder: Builder) {
    val additionalLimits: List<AdditionalLimit>? = builder.additionalLimits
    val instanceLimits: InstanceLimits? = builder.instanceLimits
    val storageTypes: List<StorageType>? = builder.storageTypes

    @SdkDsl
    class Builder {
        var additionalLimits: List<AdditionalLimit>? = null
        var instanceLimits: InstanceLimits? = null
        var storageTypes: List<StorageType>? = null

        @PublishedApi internal constructor()

        /**
         * There is no companion invoke, so outside code does not build Limits from a DSL block.
         */
        @PublishedApi internal fun build(): Limits = Limits(this)

        /**
         * No field is required, so there is nothing to fill in.
         */
        internal fun correctErrors(): Builder = this
    }
}
