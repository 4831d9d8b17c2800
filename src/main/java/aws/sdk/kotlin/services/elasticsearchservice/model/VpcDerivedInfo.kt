/*
 * Records VPC placement details: availability zones, security group ids, subnet ids and the VPC
 * id, all nullable. The lists keep the same references the builder had, and correctErrors changes
 * nothing.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class VpcDerivedInfo private constructor(builder: Builder) {
    val availabilityZones: List<String>? = builder.availabilityZones
    val securityGroupIds: List<String>? = builder.securityGroupIds
    val subnetIds: List<String>? = builder.subnetIds
    val vpcId: String? = builder.vpcId

    @SdkDsl
    class Builder {
        var availabilityZones: List<String>? = null
        var securityGroupIds: List<String>? = null
        var subnetIds: List<String>? = null
        var vpcId: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): VpcDerivedInfo = VpcDerivedInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
