/*
 * Request input naming a domain plus maxResults and nextToken. The companion invoke applies a DSL
 * block to Builder and builds the immutable request.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListPackagesForDomainRequest private constructor(builder: Builder) {
    /**
     * build performs no requireNotNull, so this class does not reject a missing domainName.
     */
    val domainName: String? = builder.domainName
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListPackagesForDomainRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var domainName: String? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        @PublishedApi internal constructor()

        /**
         * Unset fields are stored as null. No defaults are applied on this path.
         */
        @PublishedApi internal fun build(): ListPackagesForDomainRequest = ListPackagesForDomainRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
