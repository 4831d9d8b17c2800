/*
 * Paged package query made of a list of DescribePackagesFilter entries, a page-size cap and a
 * continuation token. All three are optional and are copied from the builder once the invoke block
 * has run.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribePackagesRequest private constructor(builder: Builder) {
    val filters: List<DescribePackagesFilter>? = builder.filters
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribePackagesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var filters: List<DescribePackagesFilter>? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribePackagesRequest = DescribePackagesRequest(this)

        /**
         * With no required fields, the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
