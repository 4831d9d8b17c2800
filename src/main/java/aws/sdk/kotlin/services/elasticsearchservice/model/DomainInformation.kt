/*
 * Identifies a domain by a required name plus an optional owner id and region, and compares by
 * value. equals and hashCode read the same three fields, so instances with equal fields match and
 * hash alike. This lets them serve as set elements or map keys.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DomainInformation private constructor(builder: Builder) {
    val domainName: String = requireNotNull(builder.domainName) { "A non-null value must be provided for domainName" }
    val ownerId: String? = builder.ownerId
    val region: String? = builder.region

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DomainInformation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DomainInformation(")
        append("domainName=$domainName,")
        append("ownerId=$ownerId,")
        append("region=$region")
        append(")")
    }

    /**
     * Standard 31-multiplier hash in which a null ownerId or region contributes 0. For example,
     * name "a" with both others null hashes to 961 * "a".hashCode().
     */
    override fun hashCode(): Int {
        var result = domainName.hashCode()
        result = 31 * result + (ownerId.hashCode())
        result = 31 * result + (region.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes rather than using is, so an instance of a subclass never equals
        // this one.
        if (other == null || this::class != other::class) return false

        other as DomainInformation

        if (domainName != other.domainName) return false
        if (ownerId != other.ownerId) return false
        if (region != other.region) return false

        return true
    }

    @SdkDsl
    class Builder {
        var domainName: String? = null
        var ownerId: String? = null
        var region: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DomainInformation = DomainInformation(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty string so the constructor's non-null check on domainName
            // passes.
            if (domainName == null) domainName = ""
            return this
        }
    }
}
