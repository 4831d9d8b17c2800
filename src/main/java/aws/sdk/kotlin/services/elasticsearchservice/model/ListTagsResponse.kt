/*
 * Result holder that wraps an optional list of Tag values built through Builder.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListTagsResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list remain distinct states, and build keeps whichever one was set.
     */
    val tagList: List<Tag>? = builder.tagList

    @SdkDsl
    class Builder {
        var tagList: List<Tag>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ListTagsResponse = ListTagsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
