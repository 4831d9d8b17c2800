/*
 * Result holder for a domain's package listing: an optional list of DomainPackageDetails plus a
 * nextToken, set on Builder and read back as immutable properties.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListPackagesForDomainResponse private constructor(builder: Builder) {
    /**
     * The list reference is taken from the builder without a copy, so changes to a mutable list
     * passed in show through here.
     */
    val domainPackageDetailsList: List<DomainPackageDetails>? = builder.domainPackageDetailsList
    val nextToken: String? = builder.nextToken

    @SdkDsl
    class Builder {
        var domainPackageDetailsList: List<DomainPackageDetails>? = null
        var nextToken: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ListPackagesForDomainResponse = ListPackagesForDomainResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
