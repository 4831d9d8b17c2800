/*
 * Describes one inbound connection by its id, a status and two DomainInformation records, one for
 * the source and one for the destination. All four fields are optional, so correctErrors() leaves
 * them alone and build() never throws.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class InboundCrossClusterSearchConnection private constructor(builder: Builder) {
    val connectionStatus: InboundCrossClusterSearchConnectionStatus? = builder.connectionStatus
    val crossClusterSearchConnectionId: String? = builder.crossClusterSearchConnectionId
    val destinationDomainInfo: DomainInformation? = builder.destinationDomainInfo
    val sourceDomainInfo: DomainInformation? = builder.sourceDomainInfo

    @SdkDsl
    class Builder {
        var connectionStatus: InboundCrossClusterSearchConnectionStatus? = null
        var crossClusterSearchConnectionId: String? = null
        var destinationDomainInfo: DomainInformation? = null
        var sourceDomainInfo: DomainInformation? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): InboundCrossClusterSearchConnection = InboundCrossClusterSearchConnection(this)

        internal fun correctErrors(): Builder = this
    }
}
