/*
 * A server-type service error. The init block tags the error metadata after the
 * ElasticsearchException constructor has run with the builder's message, which may be null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.*

class InternalException private constructor(builder: Builder) : ElasticsearchException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    companion object {
        /**
         * Lets callers write InternalException { message = "..." } instead of using the internal
         * Builder.
         */
        operator fun invoke(block: Builder.() -> Unit): InternalException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): InternalException = InternalException(this)

        internal fun correctErrors(): Builder = this
    }
}
