/*
 * Carries the fine-grained access control settings to send for a domain as an immutable value with
 * five nullable properties, each null unless set. Values are assembled in the nested Builder,
 * either from scratch through the companion invoke or from an existing instance through copy, and
 * the builder can construct the nested master user and SAML settings from their own DSL blocks.
 * equals, hashCode and toString each cover all five properties in one fixed order.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 *  Container for fine-grained access control settings for the domain.
 */
class AdvancedSecurityOptionsInput private constructor(builder: Builder) {
    /**
     *  True if Anonymous auth is enabled.
     */
    val anonymousAuthEnabled: Boolean? = builder.anonymousAuthEnabled
    /**
     *  True to enable fine-grained access control.
     */
    val enabled: Boolean? = builder.enabled
    /**
     *  True to enable the internal user database.
     */
    val internalUserDatabaseEnabled: Boolean? = builder.internalUserDatabaseEnabled
    /**
     *  Credentials for the master user.
     */
    val masterUserOptions: MasterUserOptions? = builder.masterUserOptions
    /**
     *  SAML configuration.
     */
    val samlOptions: SamlOptionsInput? = builder.samlOptions

    companion object {
        /**
         * Runs block on a builder whose fields all start at null, so AdvancedSecurityOptionsInput
         * { enabled = true } gives enabled=true and leaves the other four properties null.
         */
        operator fun invoke(block: Builder.() -> Unit): AdvancedSecurityOptionsInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AdvancedSecurityOptionsInput(")
        append("anonymousAuthEnabled=$anonymousAuthEnabled,")
        append("enabled=$enabled,")
        append("internalUserDatabaseEnabled=$internalUserDatabaseEnabled,")
        append("masterUserOptions=$masterUserOptions,")
        append("samlOptions=$samlOptions")
        append(")")
    }

    /**
     * Folds each property hash in with multiplier 31, a null counting as 0, which keeps hashes
     * equal whenever equals returns true.
     */
    override fun hashCode(): Int {
        var result = anonymousAuthEnabled?.hashCode() ?: 0
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (internalUserDatabaseEnabled?.hashCode() ?: 0)
        result = 31 * result + (masterUserOptions?.hashCode() ?: 0)
        result = 31 * result + (samlOptions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this runtime class gets its properties compared; null or
        // another type returns false.
        if (other == null || this::class != other::class) return false

        other as AdvancedSecurityOptionsInput

        if (anonymousAuthEnabled != other.anonymousAuthEnabled) return false
        if (enabled != other.enabled) return false
        if (internalUserDatabaseEnabled != other.internalUserDatabaseEnabled) return false
        if (masterUserOptions != other.masterUserOptions) return false
        if (samlOptions != other.samlOptions) return false

        return true
    }

    /**
     * The builder starts from all five current values, so the block overrides only the fields it
     * sets and an empty block returns an equal instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AdvancedSecurityOptionsInput = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var anonymousAuthEnabled: Boolean? = null
        var enabled: Boolean? = null
        var internalUserDatabaseEnabled: Boolean? = null
        var masterUserOptions: MasterUserOptions? = null
        var samlOptions: SamlOptionsInput? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AdvancedSecurityOptionsInput) : this() {
            this.anonymousAuthEnabled = x.anonymousAuthEnabled
            this.enabled = x.enabled
            this.internalUserDatabaseEnabled = x.internalUserDatabaseEnabled
            this.masterUserOptions = x.masterUserOptions
            this.samlOptions = x.samlOptions
        }
        @PublishedApi
        internal fun build(): AdvancedSecurityOptionsInput = AdvancedSecurityOptionsInput(this)

        // Builds a new MasterUserOptions from block and replaces any earlier value rather than
        // changing it.
        fun masterUserOptions(block: MasterUserOptions.Builder.() -> Unit) {
            this.masterUserOptions = MasterUserOptions(block)
        }
        // Builds a new SamlOptionsInput from block and replaces any earlier value rather than
        // changing it.
        fun samlOptions(block: SamlOptionsInput.Builder.() -> Unit) {
            this.samlOptions = SamlOptionsInput(block)
        }
        // Hands back the same builder with nothing checked or adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
