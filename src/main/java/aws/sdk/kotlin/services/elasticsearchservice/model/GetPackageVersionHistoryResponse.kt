/*
 * Response carrying a list of PackageVersionHistory entries plus the packageId and a nextToken,
 * all optional. Its nextToken has the same type as the request's nextToken field, so it can be
 * passed back as is.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetPackageVersionHistoryResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val packageId: String? = builder.packageId
    val packageVersionHistoryList: List<PackageVersionHistory>? = builder.packageVersionHistoryList

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var packageId: String? = null
        var packageVersionHistoryList: List<PackageVersionHistory>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): GetPackageVersionHistoryResponse = GetPackageVersionHistoryResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
