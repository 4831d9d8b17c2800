/*
 * Records one version entry: commit message, creation Instant and version string. All three are
 * optional, set on Builder and exposed read-only.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class PackageVersionHistory private constructor(builder: Builder) {
    val commitMessage: String? = builder.commitMessage
    val createdAt: Instant? = builder.createdAt
    /**
     * Kept as a String, so no ordering between versions is defined here.
     */
    val packageVersion: String? = builder.packageVersion

    @SdkDsl
    class Builder {
        var commitMessage: String? = null
        var createdAt: Instant? = null
        var packageVersion: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): PackageVersionHistory = PackageVersionHistory(this)

        /**
         * No field is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
