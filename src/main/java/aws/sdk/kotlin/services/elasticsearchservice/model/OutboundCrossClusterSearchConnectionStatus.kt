/*
 * Holds a status code and an optional message, with explicit toString, hashCode and equals so that
 * instances compare by both fields. The companion invoke builds one from a DSL block.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class OutboundCrossClusterSearchConnectionStatus private constructor(builder: Builder) {
    /**
     * Free text stored as given. Nothing here ties its content to statusCode.
     */
    val message: String? = builder.message
    val statusCode: OutboundCrossClusterSearchConnectionStatusCode? = builder.statusCode

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OutboundCrossClusterSearchConnectionStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OutboundCrossClusterSearchConnectionStatus(")
        append("message=$message,")
        append("statusCode=$statusCode")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields hash as 0. With message null and statusCode Active, the result is 31*0 +
        // Active.hashCode().
        var result = message.hashCode()
        result = 31 * result + (statusCode.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class before the cast. Both fields are then compared with ==, so
        // two SdkUnknown codes match when their raw strings match.
        if (other == null || this::class != other::class) return false

        other as OutboundCrossClusterSearchConnectionStatus

        if (message != other.message) return false
        if (statusCode != other.statusCode) return false

        return true
    }

    @SdkDsl
    class Builder {
        var message: String? = null
        var statusCode: OutboundCrossClusterSearchConnectionStatusCode? = null

        @PublishedApi internal constructor()

        /**
         * Builds without defaults, so an empty block gives both fields null.
         */
        @PublishedApi internal fun build(): OutboundCrossClusterSearchConnectionStatus = OutboundCrossClusterSearchConnectionStatus(this)

        /**
         * Both fields are optional, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
