/*
 * Response with two lists that are never null: the endpoints found and the per-endpoint errors.
 * build throws IllegalArgumentException when either list is missing, so correctErrors must run
 * first on partial data.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeVpcEndpointsResponse private constructor(builder: Builder) {
    val vpcEndpointErrors: List<VpcEndpointError> = requireNotNull(builder.vpcEndpointErrors) { "A non-null value must be provided for vpcEndpointErrors" }
    val vpcEndpoints: List<VpcEndpoint> = requireNotNull(builder.vpcEndpoints) { "A non-null value must be provided for vpcEndpoints" }

    @SdkDsl
    class Builder {
        var vpcEndpointErrors: List<VpcEndpointError>? = null
        var vpcEndpoints: List<VpcEndpoint>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeVpcEndpointsResponse = DescribeVpcEndpointsResponse(this)

        /**
         * Replaces each missing list with an empty one. For example, a result with endpoints but
         * no errors gets vpcEndpointErrors = [], so the following build succeeds.
         */
        internal fun correctErrors(): Builder {
            if (vpcEndpointErrors == null) vpcEndpointErrors = emptyList()
            if (vpcEndpoints == null) vpcEndpoints = emptyList()
            return this
        }
    }
}
