/*
 * Read-only response that maps each role key to its Limits. The map stays null when the builder
 * never set it, and correctErrors adds no default.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeElasticsearchInstanceTypeLimitsResponse private constructor(builder: Builder) {
    val limitsByRole: Map<String, Limits>? = builder.limitsByRole

    @SdkDsl
    class Builder {
        var limitsByRole: Map<String, Limits>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeElasticsearchInstanceTypeLimitsResponse = DescribeElasticsearchInstanceTypeLimitsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
