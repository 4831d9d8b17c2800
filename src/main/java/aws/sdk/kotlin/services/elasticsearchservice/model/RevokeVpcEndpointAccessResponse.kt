/*
 * Empty result type with no fields. Its Builder only creates the instance, keeping the build path
 * shaped like the other responses.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class RevokeVpcEndpointAccessResponse private constructor() {
    @SdkDsl
    class Builder {
        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): RevokeVpcEndpointAccessResponse = RevokeVpcEndpointAccessResponse()

        internal fun correctErrors(): Builder = this
    }
}
