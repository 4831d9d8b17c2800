/*
 * Holds one optional domain name for a describe call. invoke creates a Builder, runs the caller's
 * block on it, and build then copies the field into a read-only instance.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeElasticsearchDomainRequest private constructor(builder: Builder) {
    val domainName: String? = builder.domainName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeElasticsearchDomainRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var domainName: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeElasticsearchDomainRequest = DescribeElasticsearchDomainRequest(this)

        /**
         * Nothing here is required, so no defaults are filled and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
