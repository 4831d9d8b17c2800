/*
 * Holds the details of an outbound cross-cluster search connection as one immutable value: an
 * alias, an ID, a status and the source and destination domain information. Every field is
 * nullable, so build() accepts a builder with any subset of fields set, including none. Instances
 * are made through Builder, either by the companion invoke or by copy. The nested-builder helpers
 * let a caller fill the status and domain fields inline, and equals and hashCode compare all five
 * fields.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies details from an outbound cross-cluster search connection.
 */
public class OutboundCrossClusterSearchConnection private constructor(builder: Builder) {
    /**
     * Specifies the connection alias for outbound cross-cluster search connection.
     */
    public val connectionAlias: String? = builder.connectionAlias
    /**
     * Specifies the connection status of outbound cross-cluster search connection.
     */
    public val connectionStatus: OutboundCrossClusterSearchConnectionStatus? = builder.connectionStatus
    /**
     * Specifies the cross-cluster search connection ID for outbound cross-cluster search connection.
     */
    public val crossClusterSearchConnectionId: String? = builder.crossClusterSearchConnectionId
    /**
     * Information about the domain at the other end of the connection.
     */
    public val destinationDomainInfo: DomainInformation? = builder.destinationDomainInfo
    /**
     * Information about the domain initiating the request.
     */
    public val sourceDomainInfo: DomainInformation? = builder.sourceDomainInfo

    public companion object {
        /**
         * Applies block to an empty Builder and builds it; because no field is required, this
         * never fails for unset fields.
         */
        public operator fun invoke(block: Builder.() -> Unit): OutboundCrossClusterSearchConnection =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OutboundCrossClusterSearchConnection(")
        append("connectionAlias=$connectionAlias,")
        append("connectionStatus=$connectionStatus,")
        append("crossClusterSearchConnectionId=$crossClusterSearchConnectionId,")
        append("destinationDomainInfo=$destinationDomainInfo,")
        append("sourceDomainInfo=$sourceDomainInfo")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the next step multiplies by 31, so an instance with all
        // fields null hashes to 0.
        var result = connectionAlias?.hashCode() ?: 0
        result = 31 * result + (connectionStatus?.hashCode() ?: 0)
        result = 31 * result + (crossClusterSearchConnectionId?.hashCode() ?: 0)
        result = 31 * result + (destinationDomainInfo?.hashCode() ?: 0)
        result = 31 * result + (sourceDomainInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, then checks each of the five fields in turn and returns
        // false on the first one that differs.
        if (other == null || this::class != other::class) return false

        other as OutboundCrossClusterSearchConnection

        if (connectionAlias != other.connectionAlias) return false
        if (connectionStatus != other.connectionStatus) return false
        if (crossClusterSearchConnectionId != other.crossClusterSearchConnectionId) return false
        if (destinationDomainInfo != other.destinationDomainInfo) return false
        if (sourceDomainInfo != other.sourceDomainInfo) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): OutboundCrossClusterSearchConnection =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectionAlias: String? = null
        public var connectionStatus: OutboundCrossClusterSearchConnectionStatus? = null
        public var crossClusterSearchConnectionId: String? = null
        public var destinationDomainInfo: DomainInformation? = null
        public var sourceDomainInfo: DomainInformation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OutboundCrossClusterSearchConnection) : this() {
            this.connectionAlias = x.connectionAlias
            this.connectionStatus = x.connectionStatus
            this.crossClusterSearchConnectionId = x.crossClusterSearchConnectionId
            this.destinationDomainInfo = x.destinationDomainInfo
            this.sourceDomainInfo = x.sourceDomainInfo
        }

        @PublishedApi
        internal fun build(): OutboundCrossClusterSearchConnection = OutboundCrossClusterSearchConnection(this)

        public fun connectionStatus(block: OutboundCrossClusterSearchConnectionStatus.Builder.() -> Unit) {
            // Replaces any connectionStatus set earlier with the value produced from block; the
            // earlier value is not passed to block, so fields are not merged.
            this.connectionStatus = OutboundCrossClusterSearchConnectionStatus(block)
        }

        public fun destinationDomainInfo(block: DomainInformation.Builder.() -> Unit) {
            // Like connectionStatus(block), this overwrites any earlier destinationDomainInfo
            // instead of editing it.
            this.destinationDomainInfo = DomainInformation(block)
        }

        public fun sourceDomainInfo(block: DomainInformation.Builder.() -> Unit) {
            // Overwrites sourceDomainInfo with a value made from block; calling it twice keeps
            // only the second result.
            this.sourceDomainInfo = DomainInformation(block)
        }

        // No field here is required, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
