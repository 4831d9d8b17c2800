/*
 * One log destination setting: a log group ARN and an enabled flag, both optional. It is built
 * through the companion invoke block and used as the value type of the map in
 * LogPublishingOptionsStatus.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class LogPublishingOption private constructor(builder: Builder) {
    val cloudWatchLogsLogGroupArn: String? = builder.cloudWatchLogsLogGroupArn
    /**
     * Nullable Boolean, so there are three states: null means unset, which is distinct from false.
     */
    val enabled: Boolean? = builder.enabled

    companion object {
        operator fun invoke(block: Builder.() -> Unit): LogPublishingOption = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var cloudWatchLogsLogGroupArn: String? = null
        var enabled: Boolean? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): LogPublishingOption = LogPublishingOption(this)

        /**
         * Neither field is required, so no default is supplied for enabled.
         */
        internal fun correctErrors(): Builder = this
    }
}
