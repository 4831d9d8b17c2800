/*
 * Result holder that pairs a list of version strings with an optional nextToken, assembled by
 * Builder and exposed read-only.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListElasticsearchVersionsResponse private constructor(builder: Builder) {
    /**
     * These are plain strings rather than a sealed type, so any version text is kept exactly as it
     * was set.
     */
    val elasticsearchVersions: List<String>? = builder.elasticsearchVersions
    val nextToken: String? = builder.nextToken

    @SdkDsl
    class Builder {
        var elasticsearchVersions: List<String>? = null
        var nextToken: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ListElasticsearchVersionsResponse = ListElasticsearchVersionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
