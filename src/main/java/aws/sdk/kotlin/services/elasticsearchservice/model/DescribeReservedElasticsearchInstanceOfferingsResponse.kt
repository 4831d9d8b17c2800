/*
 * Page of reserved instance offerings plus the continuation token, created only by this module's
 * code. Neither field is checked or defaulted, so readers must handle null for both.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeReservedElasticsearchInstanceOfferingsResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val reservedElasticsearchInstanceOfferings: List<ReservedElasticsearchInstanceOffering>? = builder.reservedElasticsearchInstanceOfferings

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var reservedElasticsearchInstanceOfferings: List<ReservedElasticsearchInstanceOffering>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeReservedElasticsearchInstanceOfferingsResponse = DescribeReservedElasticsearchInstanceOfferingsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
