/*
 * Read-only response that carries a required domain status. It has no companion invoke, so only
 * code in this module creates it through the internal Builder. build throws
 * IllegalArgumentException while domainStatus is still null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeElasticsearchDomainResponse private constructor(builder: Builder) {
    val domainStatus: ElasticsearchDomainStatus = requireNotNull(builder.domainStatus) { "A non-null value must be provided for domainStatus" }

    @SdkDsl
    class Builder {
        var domainStatus: ElasticsearchDomainStatus? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeElasticsearchDomainResponse = DescribeElasticsearchDomainResponse(this)

        internal fun correctErrors(): Builder {
            // Fills a missing status with an instance built from an empty builder. The nested
            // correctErrors runs first, so the build() that follows cannot fail the non-null
            // check.
            if (domainStatus == null) domainStatus = ElasticsearchDomainStatus.Builder().correctErrors().build()
            return this
        }
    }
}
