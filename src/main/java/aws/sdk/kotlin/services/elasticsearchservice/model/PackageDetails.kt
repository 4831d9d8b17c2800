/*
 * Describes a package with nine optional fields, including two Instant timestamps and nested
 * ErrorDetails. It is built only through Builder, since there is no companion invoke.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class PackageDetails private constructor(builder: Builder) {
    val availablePackageVersion: String? = builder.availablePackageVersion
    /**
     * createdAt and lastUpdatedAt are independent. Nothing here checks that lastUpdatedAt is not
     * earlier than createdAt.
     */
    val createdAt: Instant? = builder.createdAt
    val errorDetails: ErrorDetails? = builder.errorDetails
    val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    val packageDescription: String? = builder.packageDescription
    val packageId: String? = builder.packageId
    val packageName: String? = builder.packageName
    /**
     * packageStatus and packageType are sealed types, so they can hold SdkUnknown variants for
     * strings their fromValue does not list.
     */
    val packageStatus: PackageStatus? = builder.packageStatus
    val packageType: PackageType? = builder.packageType

    @SdkDsl
    class Builder {
        var availablePackageVersion: String? = null
        var createdAt: Instant? = null
        var errorDetails: ErrorDetails? = null
        var lastUpdatedAt: Instant? = null
        var packageDescription: String? = null
        var packageId: String? = null
        var packageName: String? = null
        var packageStatus: PackageStatus? = null
        var packageType: PackageType? = null

        @PublishedApi internal constructor()

        /**
         * Copies each builder field into a read-only property. Unset fields stay null.
         */
        @PublishedApi internal fun build(): PackageDetails = PackageDetails(this)

        /**
         * All nine fields are optional, so no defaults are supplied.
         */
        internal fun correctErrors(): Builder = this
    }
}
