/*
 * Pairs a string-to-string options map with its OptionStatus. build() requires both and throws
 * IllegalArgumentException naming the first missing field.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class AdvancedOptionsStatus private constructor(builder: Builder) {
    val options: Map<String, String> = requireNotNull(builder.options) { "A non-null value must be provided for options" }
    val status: OptionStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    @SdkDsl
    class Builder {
        var options: Map<String, String>? = null
        var status: OptionStatus? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): AdvancedOptionsStatus = AdvancedOptionsStatus(this)

        /**
         * Replaces a missing map with an empty one and a missing status with a corrected default
         * OptionStatus. After this, build() cannot fail on nulls.
         */
        internal fun correctErrors(): Builder {
            if (options == null) options = emptyMap()
            if (status == null) status = OptionStatus.Builder().correctErrors().build()
            return this
        }
    }
}
