/*
 * Closed set of package filter names, where each object carries its wire string in value.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class DescribePackagesFilterName {
    abstract val value: String

    data object PackageId : DescribePackagesFilterName() { override val value = "PackageID" }
    data object PackageName : DescribePackagesFilterName() { override val value = "PackageName" }
    data object PackageStatus : DescribePackagesFilterName() { override val value = "PackageStatus" }
    data class SdkUnknown(override val value: String) : DescribePackagesFilterName()

    companion object {
        /**
         * Matching is exact and case-sensitive. For example, "PackageID" yields PackageId, while
         * "PackageId" or any other text becomes SdkUnknown holding that text, so value still
         * returns the original string.
         */
        fun fromValue(value: String): DescribePackagesFilterName = when (value) {
            "PackageID" -> PackageId
            "PackageName" -> PackageName
            "PackageStatus" -> PackageStatus
            else -> SdkUnknown(value)
        }
    }
}
