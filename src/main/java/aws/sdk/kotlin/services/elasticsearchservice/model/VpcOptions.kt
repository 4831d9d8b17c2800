/*
 * Holds the security group ids and subnet ids for VPC placement, both as optional lists. It is
 * built through the companion invoke, which runs the caller's block on a fresh Builder before
 * build(). Neither list is checked, and both keep the builder's references.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class VpcOptions private constructor(builder: Builder) {
    val securityGroupIds: List<String>? = builder.securityGroupIds
    val subnetIds: List<String>? = builder.subnetIds

    companion object {
        operator fun invoke(block: Builder.() -> Unit): VpcOptions = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var securityGroupIds: List<String>? = null
        var subnetIds: List<String>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): VpcOptions = VpcOptions(this)

        internal fun correctErrors(): Builder = this
    }
}
