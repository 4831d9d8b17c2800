/*
 * Pairs AdvancedSecurityOptions with an OptionStatus. Both are required, and build() throws
 * IllegalArgumentException, checking options first, when either was left null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class AdvancedSecurityOptionsStatus private constructor(builder: Builder) {
    val options: AdvancedSecurityOptions = requireNotNull(builder.options) { "A non-null value must be provided for options" }
    val status: OptionStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    @SdkDsl
    class Builder {
        var options: AdvancedSecurityOptions? = null
        var status: OptionStatus? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): AdvancedSecurityOptionsStatus = AdvancedSecurityOptionsStatus(this)

        /**
         * Defaults are built recursively: each missing nested value is created from a fresh
         * builder that first runs its own correctErrors and then build.
         */
        internal fun correctErrors(): Builder {
            if (options == null) options = AdvancedSecurityOptions.Builder().correctErrors().build()
            if (status == null) status = OptionStatus.Builder().correctErrors().build()
            return this
        }
    }
}
