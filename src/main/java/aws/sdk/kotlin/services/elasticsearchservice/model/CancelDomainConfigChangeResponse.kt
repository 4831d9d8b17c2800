/*
 * Carries the result of cancelling a domain configuration change: the IDs and properties of the
 * cancelled changes plus the dry-run flag, all optional. Instances are immutable and come from a
 * DSL builder, either fresh through the companion invoke or pre-filled from an existing response
 * through copy. Equality, hashing and toString cover all three fields in the same order.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of a `CancelDomainConfigChange` request.
 */
public class CancelDomainConfigChangeResponse private constructor(builder: Builder) {
    /**
     * The IDs of the cancelled configuration changes.
     */
    public val cancelledChangeIds: List<String>? = builder.cancelledChangeIds

    /**
     * The properties of configuration changes that are cancelled.
     */
    public val cancelledChangeProperties: List<CancelledChangeProperty>? = builder.cancelledChangeProperties

    /**
     * A boolean value that indicates if the dry run is stopped.
     */
    public val dryRun: Boolean? = builder.dryRun

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelDomainConfigChangeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelDomainConfigChangeResponse(")
        append("cancelledChangeIds=$cancelledChangeIds,")
        append("cancelledChangeProperties=$cancelledChangeProperties,")
        append("dryRun=$dryRun")
        append(")")
    }

    /**
     * Folds each field hash in declaration order with a factor of 31, and nulls count as 0. Lists
     * hash by content, so two responses with equal ID lists and flags produce the same value.
     */
    override fun hashCode(): Int {
        var result = cancelledChangeIds.hashCode()
        result = 31 * result + (cancelledChangeProperties.hashCode())
        result = 31 * result + (dryRun.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelDomainConfigChangeResponse

        // Lists compare element by element, so separately built lists with the same contents count
        // as equal.
        if (cancelledChangeIds != other.cancelledChangeIds) return false
        if (cancelledChangeProperties != other.cancelledChangeProperties) return false
        if (dryRun != other.dryRun) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CancelDomainConfigChangeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cancelledChangeIds: List<String>? = null
        public var cancelledChangeProperties: List<CancelledChangeProperty>? = null
        public var dryRun: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelDomainConfigChangeResponse) : this() {
            this.cancelledChangeIds = x.cancelledChangeIds
            this.cancelledChangeProperties = x.cancelledChangeProperties
            this.dryRun = x.dryRun
        }

        @PublishedApi
        internal fun build(): CancelDomainConfigChangeResponse = CancelDomainConfigChangeResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
