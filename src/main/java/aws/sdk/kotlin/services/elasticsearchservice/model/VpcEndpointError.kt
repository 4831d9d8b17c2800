/*
 * Reports a failure for one VPC endpoint id with a VpcEndpointErrorCode and a message. All three
 * fields are nullable, so a reader must check each one. build() copies them from the builder
 * without any checks.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class VpcEndpointError private constructor(builder: Builder) {
    val errorCode: VpcEndpointErrorCode? = builder.errorCode
    val errorMessage: String? = builder.errorMessage
    val vpcEndpointId: String? = builder.vpcEndpointId

    @SdkDsl
    class Builder {
        var errorCode: VpcEndpointErrorCode? = null
        var errorMessage: String? = null
        var vpcEndpointId: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): VpcEndpointError = VpcEndpointError(this)

        internal fun correctErrors(): Builder = this
    }
}
