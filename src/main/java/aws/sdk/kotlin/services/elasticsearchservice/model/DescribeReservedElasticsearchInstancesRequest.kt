/*
 * Query for purchased reserved instances, optionally limited to one reservation id, with a page
 * size and a token for paging. The fields are set inside an invoke block and copied once by build,
 * after which the instance is read-only.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeReservedElasticsearchInstancesRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val reservedElasticsearchInstanceId: String? = builder.reservedElasticsearchInstanceId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeReservedElasticsearchInstancesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var maxResults: Int? = null
        var nextToken: String? = null
        var reservedElasticsearchInstanceId: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeReservedElasticsearchInstancesRequest = DescribeReservedElasticsearchInstancesRequest(this)

        /**
         * Every field is optional, so the builder is returned as it is.
         */
        internal fun correctErrors(): Builder = this
    }
}
