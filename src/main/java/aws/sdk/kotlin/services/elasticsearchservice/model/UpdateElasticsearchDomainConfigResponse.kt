/*
 * Holds the result of a configuration update: a domainConfig that is required and dryRunResults
 * that are optional. If domainConfig is null at build(), requireNotNull throws.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateElasticsearchDomainConfigResponse private constructor(builder: Builder) {
    val domainConfig: ElasticsearchDomainConfig = requireNotNull(builder.domainConfig) { "A non-null value must be provided for domainConfig" }
    val dryRunResults: DryRunResults? = builder.dryRunResults

    @SdkDsl
    class Builder {
        var domainConfig: ElasticsearchDomainConfig? = null
        var dryRunResults: DryRunResults? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): UpdateElasticsearchDomainConfigResponse = UpdateElasticsearchDomainConfigResponse(this)

        /**
         * Supplies a default ElasticsearchDomainConfig when none was read, so build() passes the
         * null check. dryRunResults may stay null.
         */
        internal fun correctErrors(): Builder {
            if (domainConfig == null) domainConfig = ElasticsearchDomainConfig.Builder().correctErrors().build()
            return this
        }
    }
}
