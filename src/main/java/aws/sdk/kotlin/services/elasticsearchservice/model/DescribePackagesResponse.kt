/*
 * One page of PackageDetails together with the token for the next call. It is built only through
 * the module-internal Builder. Both fields may be null, and no defaults are applied.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribePackagesResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val packageDetailsList: List<PackageDetails>? = builder.packageDetailsList

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var packageDetailsList: List<PackageDetails>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribePackagesResponse = DescribePackagesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
