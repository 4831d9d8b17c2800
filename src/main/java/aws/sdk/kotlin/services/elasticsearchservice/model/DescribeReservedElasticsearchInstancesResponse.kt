/*
 * Page of reserved instances and the continuation token. It has no public factory, so only the
 * internal Builder creates it. Either field may be null, because correctErrors fills nothing.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeReservedElasticsearchInstancesResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val reservedElasticsearchInstances: List<ReservedElasticsearchInstance>? = builder.reservedElasticsearchInstances

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var reservedElasticsearchInstances: List<ReservedElasticsearchInstance>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeReservedElasticsearchInstancesResponse = DescribeReservedElasticsearchInstancesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
