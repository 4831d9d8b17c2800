/*
 * Settings for how a domain's endpoint is reached: a custom hostname with its certificate ARN and
 * an enable flag, HTTPS enforcement and a TLS security policy. Every field is optional. invoke
 * builds an instance from a DSL block, and unset values stay null instead of taking defaults.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DomainEndpointOptions private constructor(builder: Builder) {
    val customEndpoint: String? = builder.customEndpoint
    val customEndpointCertificateArn: String? = builder.customEndpointCertificateArn
    val customEndpointEnabled: Boolean? = builder.customEndpointEnabled
    val enforceHttps: Boolean? = builder.enforceHttps
    val tlsSecurityPolicy: TlsSecurityPolicy? = builder.tlsSecurityPolicy

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DomainEndpointOptions = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var customEndpoint: String? = null
        var customEndpointCertificateArn: String? = null
        var customEndpointEnabled: Boolean? = null
        var enforceHttps: Boolean? = null
        var tlsSecurityPolicy: TlsSecurityPolicy? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DomainEndpointOptions = DomainEndpointOptions(this)

        /**
         * None of the fields is required, so correctErrors leaves the builder untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
