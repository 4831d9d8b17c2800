/*
 * Request input naming an account and a domain, both optional strings, built through the companion
 * invoke DSL block.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class RevokeVpcEndpointAccessRequest private constructor(builder: Builder) {
    val account: String? = builder.account
    /**
     * build does not check either field. An empty block gives a request with both null.
     */
    val domainName: String? = builder.domainName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RevokeVpcEndpointAccessRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var account: String? = null
        var domainName: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): RevokeVpcEndpointAccessRequest = RevokeVpcEndpointAccessRequest(this)

        /**
         * No field is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
