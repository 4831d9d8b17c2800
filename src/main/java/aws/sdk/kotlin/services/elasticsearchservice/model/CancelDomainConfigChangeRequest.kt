/*
 * Holds the two optional inputs for cancelling a domain's latest configuration change, a domain
 * name and a dry-run flag, as an immutable value built from a mutable DSL builder. The companion
 * invoke runs a configuration block on a fresh builder and then builds. Copy seeds a builder from
 * an existing instance, so the block only overrides the fields it sets. Equality and hashing
 * compare both fields and treat null as a value.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelDomainConfigChangeRequest private constructor(builder: Builder) {
    /**
     * The name of the domain that you want to stop the latest configuration change on.
     */
    public val domainName: String? = builder.domainName

    /**
     * A boolean value that indicates whether or not to stop only the dry run.
     */
    public val dryRun: Boolean? = builder.dryRun

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelDomainConfigChangeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelDomainConfigChangeRequest(")
        append("domainName=$domainName,")
        append("dryRun=$dryRun")
        append(")")
    }

    /**
     * Combines the field hashes with the usual factor of 31, and a null field hashes to 0, so with
     * domainName null and dryRun true the result is 31 * 0 + 1231 = 1231.
     */
    override fun hashCode(): Int {
        var result = domainName.hashCode()
        result = 31 * result + (dryRun.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelDomainConfigChangeRequest

        if (domainName != other.domainName) return false
        if (dryRun != other.dryRun) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CancelDomainConfigChangeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domainName: String? = null
        public var dryRun: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelDomainConfigChangeRequest) : this() {
            this.domainName = x.domainName
            this.dryRun = x.dryRun
        }

        @PublishedApi
        internal fun build(): CancelDomainConfigChangeRequest = CancelDomainConfigChangeRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
