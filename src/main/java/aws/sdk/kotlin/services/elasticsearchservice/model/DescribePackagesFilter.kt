/*
 * Pairs one filter name with a list of string values to match, and is built through an invoke
 * block. Both parts are optional. Because name is a DescribePackagesFilterName, an unrecognised
 * name travels as SdkUnknown instead of failing.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribePackagesFilter private constructor(builder: Builder) {
    val name: DescribePackagesFilterName? = builder.name
    val value: List<String>? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribePackagesFilter = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: DescribePackagesFilterName? = null
        var value: List<String>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribePackagesFilter = DescribePackagesFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
