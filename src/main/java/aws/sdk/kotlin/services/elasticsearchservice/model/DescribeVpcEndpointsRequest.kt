/*
 * Lists the VPC endpoint ids to look up, set through an invoke block. The list may be null or
 * empty, and build neither checks nor changes it.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeVpcEndpointsRequest private constructor(builder: Builder) {
    val vpcEndpointIds: List<String>? = builder.vpcEndpointIds

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeVpcEndpointsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var vpcEndpointIds: List<String>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeVpcEndpointsRequest = DescribeVpcEndpointsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
