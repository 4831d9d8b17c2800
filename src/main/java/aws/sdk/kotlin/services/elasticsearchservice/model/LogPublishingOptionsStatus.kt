/*
 * Pairs a map from LogType to LogPublishingOption with an OptionStatus. Both are optional and come
 * from Builder.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class LogPublishingOptionsStatus private constructor(builder: Builder) {
    /**
     * Keys are LogType values. An SdkUnknown key matches only another SdkUnknown with the same raw
     * string, never a named object with the same text.
     */
    val options: Map<LogType, LogPublishingOption>? = builder.options
    val status: OptionStatus? = builder.status

    @SdkDsl
    class Builder {
        var options: Map<LogType, LogPublishingOption>? = null
        var status: OptionStatus? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): LogPublishingOptionsStatus = LogPublishingOptionsStatus(this)

        internal fun correctErrors(): Builder = this
    }
}
