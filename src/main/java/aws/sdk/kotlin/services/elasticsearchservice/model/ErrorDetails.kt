/*
 * Carries an optional error type and message as plain strings. No field is required, so
 * correctErrors() returns the Builder unchanged and build() never throws.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ErrorDetails private constructor(builder: Builder) {
    val errorMessage: String? = builder.errorMessage
    val errorType: String? = builder.errorType

    @SdkDsl
    class Builder {
        var errorMessage: String? = null
        var errorType: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ErrorDetails = ErrorDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
