/*
 * Holds two required strings with value-based toString, hashCode and equals. build throws
 * IllegalArgumentException when either field is null, while correctErrors first replaces nulls
 * with empty strings so a partial builder can still be built.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class SamlIdp private constructor(builder: Builder) {
    /**
     * Checked in declaration order, so when both fields are missing the error message names
     * entityId.
     */
    val entityId: String = requireNotNull(builder.entityId) { "A non-null value must be provided for entityId" }
    val metadataContent: String = requireNotNull(builder.metadataContent) { "A non-null value must be provided for metadataContent" }

    companion object {
        /**
         * Does not call correctErrors. For example, SamlIdp { entityId = "x" } throws, because
         * metadataContent is still null.
         */
        operator fun invoke(block: Builder.() -> Unit): SamlIdp = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SamlIdp(")
        append("entityId=$entityId,")
        append("metadataContent=$metadataContent")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are non-null here. The result is 31*entityId.hashCode() +
        // metadataContent.hashCode().
        var result = entityId.hashCode()
        result = 31 * result + (metadataContent.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, then both strings must match.
        if (other == null || this::class != other::class) return false

        other as SamlIdp

        if (entityId != other.entityId) return false
        if (metadataContent != other.metadataContent) return false

        return true
    }

    @SdkDsl
    class Builder {
        var entityId: String? = null
        var metadataContent: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): SamlIdp = SamlIdp(this)

        /**
         * Call this before build when input may lack fields. Fields that are already set are kept
         * as they are.
         */
        internal fun correctErrors(): Builder {
            if (entityId == null) entityId = ""
            if (metadataContent == null) metadataContent = ""
            return this
        }
    }
}
