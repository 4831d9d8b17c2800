/*
 * Pairs a source version string with a list of target version strings. Both are nullable,
 * correctErrors adds no defaults, and only the internal builder creates instances.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class CompatibleVersionsMap private constructor(builder: Builder) {
    val sourceVersion: String? = builder.sourceVersion
    val targetVersions: List<String>? = builder.targetVersions

    @SdkDsl
    class Builder {
        var sourceVersion: String? = null
        var targetVersions: List<String>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): CompatibleVersionsMap = CompatibleVersionsMap(this)

        internal fun correctErrors(): Builder = this
    }
}
