/*
 * Result holder for an instance-type listing: an optional list of EsPartitionInstanceType values
 * plus a nextToken, set on Builder and read back as immutable properties.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * There is no companion invoke, so instances come only through Builder, whose constructor is
 * internal apart from published inline use.
 */
class ListElasticsearchInstanceTypesResponse private constructor(builder: Builder) {
    val elasticsearchInstanceTypes: List<EsPartitionInstanceType>? = builder.elasticsearchInstanceTypes
    /**
     * Null is stored as given. This class does not decide whether more results exist.
     */
    val nextToken: String? = builder.nextToken

    @SdkDsl
    class Builder {
        var elasticsearchInstanceTypes: List<EsPartitionInstanceType>? = null
        var nextToken: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ListElasticsearchInstanceTypesResponse = ListElasticsearchInstanceTypesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
