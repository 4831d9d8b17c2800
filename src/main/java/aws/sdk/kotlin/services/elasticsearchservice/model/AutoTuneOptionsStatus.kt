/*
 * Pairs AutoTuneOptions with an AutoTuneStatus, both nullable. Unlike the other status holders
 * here, correctErrors adds no defaults, so a missing status stays null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class AutoTuneOptionsStatus private constructor(builder: Builder) {
    val options: AutoTuneOptions? = builder.options
    val status: AutoTuneStatus? = builder.status

    @SdkDsl
    class Builder {
        var options: AutoTuneOptions? = null
        var status: AutoTuneStatus? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): AutoTuneOptionsStatus = AutoTuneOptionsStatus(this)

        internal fun correctErrors(): Builder = this
    }
}
