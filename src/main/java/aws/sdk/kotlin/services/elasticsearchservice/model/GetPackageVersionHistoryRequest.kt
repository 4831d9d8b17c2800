/*
 * Request naming a package by packageId, with optional maxResults and nextToken. No field is
 * checked, so any Int, including zero or a negative number, reaches build() unchanged, and every
 * field may stay null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetPackageVersionHistoryRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val packageId: String? = builder.packageId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetPackageVersionHistoryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var maxResults: Int? = null
        var nextToken: String? = null
        var packageId: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): GetPackageVersionHistoryRequest = GetPackageVersionHistoryRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
