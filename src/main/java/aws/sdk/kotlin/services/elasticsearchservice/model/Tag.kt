package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a key and value pair that must both be non-null when build() runs. Otherwise
 * requireNotNull throws IllegalArgumentException carrying that field's message.
 */
class Tag private constructor(builder: Builder) {
    val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    @SdkDsl
    class Builder {
        var key: String? = null
        var value: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): Tag = Tag(this)

        /**
         * Replaces a missing key or value with an empty string so build() succeeds, and leaves
         * values that are already set unchanged.
         */
        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            if (value == null) value = ""
            return this
        }
    }
}
