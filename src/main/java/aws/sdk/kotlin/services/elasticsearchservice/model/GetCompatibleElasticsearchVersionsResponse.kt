/*
 * Response wrapping an optional list of CompatibleVersionsMap entries. It has no companion invoke,
 * so it is made by Builder().build(), and a null list stays null rather than becoming an empty
 * one.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetCompatibleElasticsearchVersionsResponse private constructor(builder: Builder) {
    val compatibleElasticsearchVersions: List<CompatibleVersionsMap>? = builder.compatibleElasticsearchVersions

    @SdkDsl
    class Builder {
        var compatibleElasticsearchVersions: List<CompatibleVersionsMap>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): GetCompatibleElasticsearchVersionsResponse = GetCompatibleElasticsearchVersionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
