/*
 * Request model with three optional selectors: a domain name, a version string and a partition
 * instance type. Callers set them in an invoke block, and build copies each builder field into a
 * read-only property. Any field left unset stays null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeElasticsearchInstanceTypeLimitsRequest private constructor(builder: Builder) {
    val domainName: String? = builder.domainName
    val elasticsearchVersion: String? = builder.elasticsearchVersion
    val instanceType: EsPartitionInstanceType? = builder.instanceType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeElasticsearchInstanceTypeLimitsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var domainName: String? = null
        var elasticsearchVersion: String? = null
        var instanceType: EsPartitionInstanceType? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeElasticsearchInstanceTypeLimitsRequest = DescribeElasticsearchInstanceTypeLimitsRequest(this)

        /**
         * No field is required, so there is nothing to default and the builder is returned as it
         * is.
         */
        internal fun correctErrors(): Builder = this
    }
}
