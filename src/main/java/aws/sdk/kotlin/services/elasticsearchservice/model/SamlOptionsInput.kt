/*
 * Collects seven optional SAML settings, including a nested SamlIdp, and gives them value
 * semantics. toString, hashCode and equals each cover all seven fields in the same order, so two
 * inputs built from equal values are equal and hash alike. Instances come from the companion
 * invoke block.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class SamlOptionsInput private constructor(builder: Builder) {
    val enabled: Boolean? = builder.enabled
    /**
     * Compared and hashed through SamlIdp's own equals and hashCode, so idp equality depends on
     * entityId and metadataContent.
     */
    val idp: SamlIdp? = builder.idp
    val masterBackendRole: String? = builder.masterBackendRole
    val masterUserName: String? = builder.masterUserName
    val rolesKey: String? = builder.rolesKey
    /**
     * An Int with no range check here. Null means unset, which is distinct from zero.
     */
    val sessionTimeoutMinutes: Int? = builder.sessionTimeoutMinutes
    val subjectKey: String? = builder.subjectKey

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SamlOptionsInput = Builder().apply(block).build()
    }

    /**
     * The nested idp prints through SamlIdp.toString, so its fields appear inside this string.
     * Null fields print as null.
     */
    override fun toString(): String = buildString {
        append("SamlOptionsInput(")
        append("enabled=$enabled,")
        append("idp=$idp,")
        append("masterBackendRole=$masterBackendRole,")
        append("masterUserName=$masterUserName,")
        append("rolesKey=$rolesKey,")
        append("sessionTimeoutMinutes=$sessionTimeoutMinutes,")
        append("subjectKey=$subjectKey")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, counting null as 0. With only sessionTimeoutMinutes
        // = 60 set, the result is 0 through rolesKey, then 31*0+60 = 60, then 31*60+0 = 1860 after
        // subjectKey.
        var result = enabled.hashCode()
        result = 31 * result + (idp.hashCode())
        result = 31 * result + (masterBackendRole.hashCode())
        result = 31 * result + (masterUserName.hashCode())
        result = 31 * result + (rolesKey.hashCode())
        result = 31 * result + (sessionTimeoutMinutes.hashCode())
        result = 31 * result + (subjectKey.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class. Each field is then compared with ==, so null matches
        // null.
        if (other == null || this::class != other::class) return false

        other as SamlOptionsInput

        if (enabled != other.enabled) return false
        if (idp != other.idp) return false
        if (masterBackendRole != other.masterBackendRole) return false
        if (masterUserName != other.masterUserName) return false
        if (rolesKey != other.rolesKey) return false
        if (sessionTimeoutMinutes != other.sessionTimeoutMinutes) return false
        if (subjectKey != other.subjectKey) return false

        return true
    }

    @SdkDsl
    class Builder {
        var enabled: Boolean? = null
        var idp: SamlIdp? = null
        var masterBackendRole: String? = null
        var masterUserName: String? = null
        var rolesKey: String? = null
        var sessionTimeoutMinutes: Int? = null
        var subjectKey: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): SamlOptionsInput = SamlOptionsInput(this)

        /**
         * All fields are optional, including idp. A nested SamlIdp builder is not corrected here.
         */
        internal fun correctErrors(): Builder = this
    }
}
