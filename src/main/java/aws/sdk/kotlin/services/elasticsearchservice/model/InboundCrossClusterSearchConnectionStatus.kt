/*
 * Pairs an optional status code with an optional message. Because the code is a sealed type with a
 * catch-all, the field can also hold SdkUnknown for strings outside the six known values.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class InboundCrossClusterSearchConnectionStatus private constructor(builder: Builder) {
    val message: String? = builder.message
    val statusCode: InboundCrossClusterSearchConnectionStatusCode? = builder.statusCode

    @SdkDsl
    class Builder {
        var message: String? = null
        var statusCode: InboundCrossClusterSearchConnectionStatusCode? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): InboundCrossClusterSearchConnectionStatus = InboundCrossClusterSearchConnectionStatus(this)

        internal fun correctErrors(): Builder = this
    }
}
