/*
 * Describes one VPC endpoint: its id, owner, endpoint string, domain ARN, VpcEndpointStatus and
 * the VpcDerivedInfo for its placement. Every field is optional. Builder gathers the values,
 * build() copies them into read-only properties, and correctErrors returns the builder as it is.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class VpcEndpoint private constructor(builder: Builder) {
    val domainArn: String? = builder.domainArn
    val endpoint: String? = builder.endpoint
    val status: VpcEndpointStatus? = builder.status
    val vpcEndpointId: String? = builder.vpcEndpointId
    val vpcEndpointOwner: String? = builder.vpcEndpointOwner
    val vpcOptions: VpcDerivedInfo? = builder.vpcOptions

    @SdkDsl
    class Builder {
        var domainArn: String? = null
        var endpoint: String? = null
        var status: VpcEndpointStatus? = null
        var vpcEndpointId: String? = null
        var vpcEndpointOwner: String? = null
        var vpcOptions: VpcDerivedInfo? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): VpcEndpoint = VpcEndpoint(this)

        internal fun correctErrors(): Builder = this
    }
}
