/*
 * Holds the advanced security settings reported for a domain as an immutable value whose five
 * properties are all nullable and stay null unless set. Instances come only from the nested
 * Builder: the companion invoke fills a fresh builder from a DSL block, and copy seeds a builder
 * with this instance's values before applying its block. equals, hashCode and toString each cover
 * all five properties in the same order, so equal instances print and hash alike.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Current advanced security options for the specified Elasticsearch domain.
 */
class AdvancedSecurityOptions private constructor(builder: Builder) {
    /**
     *  Date on which anonymous auth is disabled for the domain.
     */
    val anonymousAuthDisableDate: Instant? = builder.anonymousAuthDisableDate
    /**
     *  Specifies whether Anonymous auth is enabled.
     */
    val anonymousAuthEnabled: Boolean? = builder.anonymousAuthEnabled
    /**
     *  True if advanced security is enabled.
     */
    val enabled: Boolean? = builder.enabled
    /**
     * True if the internal user database is enabled.
     */
    val internalUserDatabaseEnabled: Boolean? = builder.internalUserDatabaseEnabled
    /**
     * SAML settings for the domain, filled through the builder's property or its samlOptions
     * block.
     */
    val samlOptions: SamlOptionsOutput? = builder.samlOptions

    companion object {
        /**
         * Applies block to a builder whose fields start at null and then builds, so
         * AdvancedSecurityOptions { enabled = true } yields enabled=true with every other property
         * null.
         */
        operator fun invoke(block: Builder.() -> Unit): AdvancedSecurityOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AdvancedSecurityOptions(")
        append("anonymousAuthDisableDate=$anonymousAuthDisableDate,")
        append("anonymousAuthEnabled=$anonymousAuthEnabled,")
        append("enabled=$enabled,")
        append("internalUserDatabaseEnabled=$internalUserDatabaseEnabled,")
        append("samlOptions=$samlOptions")
        append(")")
    }

    /**
     * Combines the property hashes with multiplier 31, counting a null as 0; two instances with
     * all properties null therefore both hash to 0.
     */
    override fun hashCode(): Int {
        var result = anonymousAuthDisableDate?.hashCode() ?: 0
        result = 31 * result + (anonymousAuthEnabled?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (internalUserDatabaseEnabled?.hashCode() ?: 0)
        result = 31 * result + (samlOptions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; null or any other type is unequal before any
        // property is compared.
        if (other == null || this::class != other::class) return false

        other as AdvancedSecurityOptions

        if (anonymousAuthDisableDate != other.anonymousAuthDisableDate) return false
        if (anonymousAuthEnabled != other.anonymousAuthEnabled) return false
        if (enabled != other.enabled) return false
        if (internalUserDatabaseEnabled != other.internalUserDatabaseEnabled) return false
        if (samlOptions != other.samlOptions) return false

        return true
    }

    /**
     * Builder(this) first copies all five values, so the block changes only what it assigns; with
     * the default empty block the copy equals the original.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AdvancedSecurityOptions = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var anonymousAuthDisableDate: Instant? = null
        var anonymousAuthEnabled: Boolean? = null
        var enabled: Boolean? = null
        var internalUserDatabaseEnabled: Boolean? = null
        var samlOptions: SamlOptionsOutput? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AdvancedSecurityOptions) : this() {
            this.anonymousAuthDisableDate = x.anonymousAuthDisableDate
            this.anonymousAuthEnabled = x.anonymousAuthEnabled
            this.enabled = x.enabled
            this.internalUserDatabaseEnabled = x.internalUserDatabaseEnabled
            this.samlOptions = x.samlOptions
        }
        @PublishedApi
        internal fun build(): AdvancedSecurityOptions = AdvancedSecurityOptions(this)

        // Replaces the whole samlOptions value with a new SamlOptionsOutput built from block
        // instead of editing the existing one.
        fun samlOptions(block: SamlOptionsOutput.Builder.() -> Unit) {
            this.samlOptions = SamlOptionsOutput(block)
        }
        // Returns the builder as it is; no field is checked, filled or changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
