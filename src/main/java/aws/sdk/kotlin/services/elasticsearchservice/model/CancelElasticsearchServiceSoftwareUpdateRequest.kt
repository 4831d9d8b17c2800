/*
 * Wraps the single optional input, a domain name, for stopping a domain's latest service software
 * update, as an immutable value built through a DSL builder. The companion invoke configures a new
 * builder and builds it. Copy starts from the current domain name, so the block can replace it.
 * Equality, hashing and toString rely on the domain name only.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelElasticsearchServiceSoftwareUpdateRequest private constructor(builder: Builder) {
    /**
     * The name of the domain that you want to stop the latest service software update on.
     */
    public val domainName: String? = builder.domainName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelElasticsearchServiceSoftwareUpdateRequest =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelElasticsearchServiceSoftwareUpdateRequest(")
        append("domainName=$domainName")
        append(")")
    }

    /**
     * A null domain name hashes to 0, the same value as any other instance whose name is also
     * null.
     */
    override fun hashCode(): Int = domainName.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so only another instance of this request can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as CancelElasticsearchServiceSoftwareUpdateRequest

        if (domainName != other.domainName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CancelElasticsearchServiceSoftwareUpdateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domainName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelElasticsearchServiceSoftwareUpdateRequest) : this() {
            this.domainName = x.domainName
        }

        @PublishedApi
        internal fun build(): CancelElasticsearchServiceSoftwareUpdateRequest = CancelElasticsearchServiceSoftwareUpdateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
