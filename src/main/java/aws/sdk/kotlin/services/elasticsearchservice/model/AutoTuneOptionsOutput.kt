/*
 * Read-only result carrying an Auto-Tune state and an optional error message. It has no companion
 * invoke, so instances come only from the internal builder.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class AutoTuneOptionsOutput private constructor(builder: Builder) {
    val errorMessage: String? = builder.errorMessage
    val state: AutoTuneState? = builder.state

    @SdkDsl
    class Builder {
        var errorMessage: String? = null
        var state: AutoTuneState? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): AutoTuneOptionsOutput = AutoTuneOptionsOutput(this)

        internal fun correctErrors(): Builder = this
    }
}
