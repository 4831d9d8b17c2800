/*
 * A client-side error, built the same way as InternalException except that it tags
 * ServiceException.ErrorType.Client instead of Server. Its optional message is passed up to
 * ElasticsearchException.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.*

class InvalidPaginationTokenException private constructor(builder: Builder) : ElasticsearchException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InvalidPaginationTokenException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): InvalidPaginationTokenException = InvalidPaginationTokenException(this)

        internal fun correctErrors(): Builder = this
    }
}
