/*
 * Query for reserved instance offerings that can be narrowed to a single offering id and paged
 * with maxResults and nextToken. invoke runs the caller's block on a fresh Builder, and build
 * copies the three values. Unset values stay null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeReservedElasticsearchInstanceOfferingsRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val reservedElasticsearchInstanceOfferingId: String? = builder.reservedElasticsearchInstanceOfferingId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeReservedElasticsearchInstanceOfferingsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var maxResults: Int? = null
        var nextToken: String? = null
        var reservedElasticsearchInstanceOfferingId: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeReservedElasticsearchInstanceOfferingsRequest = DescribeReservedElasticsearchInstanceOfferingsRequest(this)

        /**
         * No required fields exist, so nothing is defaulted.
         */
        internal fun correctErrors(): Builder = this
    }
}
