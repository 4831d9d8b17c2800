/*
 * Read-only record of one package's association with a domain. It holds names and ids, the package
 * type and version, a reference path, the association status, error details and the time of the
 * last change. With no invoke, only this module creates it through the internal Builder, and every
 * field may be null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class DomainPackageDetails private constructor(builder: Builder) {
    val domainName: String? = builder.domainName
    val domainPackageStatus: DomainPackageStatus? = builder.domainPackageStatus
    val errorDetails: ErrorDetails? = builder.errorDetails
    /**
     * Uses the runtime's Instant type, imported from the smithy runtime, not a java.time value.
     */
    val lastUpdated: Instant? = builder.lastUpdated
    val packageId: String? = builder.packageId
    val packageName: String? = builder.packageName
    val packageType: PackageType? = builder.packageType
    val packageVersion: String? = builder.packageVersion
    val referencePath: String? = builder.referencePath

    @SdkDsl
    class Builder {
        var domainName: String? = null
        var domainPackageStatus: DomainPackageStatus? = null
        var errorDetails: ErrorDetails? = null
        var lastUpdated: Instant? = null
        var packageId: String? = null
        var packageName: String? = null
        var packageType: PackageType? = null
        var packageVersion: String? = null
        var referencePath: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DomainPackageDetails = DomainPackageDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
