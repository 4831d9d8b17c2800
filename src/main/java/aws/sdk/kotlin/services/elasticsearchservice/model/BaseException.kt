/*
 * Models a client-side service error that carries only a message. It is built through a DSL
 * builder, and the init block tags the error metadata as a client fault. Equality, hashing and
 * printing all depend on the message alone. Callers create one through the companion invoke, or
 * derive a changed one with copy.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An error occurred while processing the request.
 */
public class BaseException private constructor(builder: Builder) : ElasticsearchException(builder.message) {

    /**
     * Marks every instance as a client error in the smithy error metadata, so code that reads the
     * error type sees Client.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BaseException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BaseException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BaseException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): BaseException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BaseException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): BaseException = BaseException(this)

        internal fun correctErrors(): Builder = this
    }
}
