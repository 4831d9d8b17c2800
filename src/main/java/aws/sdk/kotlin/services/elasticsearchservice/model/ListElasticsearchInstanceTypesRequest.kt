/*
 * Request input for listing instance types. Four optional fields are gathered in a mutable Builder
 * and captured as read-only properties by build, and the companion invoke is the public entry
 * point.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListElasticsearchInstanceTypesRequest private constructor(builder: Builder) {
    val domainName: String? = builder.domainName
    val elasticsearchVersion: String? = builder.elasticsearchVersion
    /**
     * There is no bounds check on maxResults here. Null leaves it unset, and any Int, including
     * zero or a negative number, passes build.
     */
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        /**
         * Builds without correctErrors, so any field the block leaves unset stays null.
         */
        operator fun invoke(block: Builder.() -> Unit): ListElasticsearchInstanceTypesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var domainName: String? = null
        var elasticsearchVersion: String? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ListElasticsearchInstanceTypesRequest = ListElasticsearchInstanceTypesRequest(this)

        /**
         * No field is required, so correctErrors returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
