/*
 * Holds one required flag. build() throws IllegalArgumentException when enabled was never set, so
 * callers using the invoke block must assign it.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ColdStorageOptions private constructor(builder: Builder) {
    val enabled: Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ColdStorageOptions = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var enabled: Boolean? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ColdStorageOptions = ColdStorageOptions(this)

        /**
         * A missing flag defaults to false before build, so corrected data always builds.
         */
        internal fun correctErrors(): Builder {
            if (enabled == null) enabled = false
            return this
        }
    }
}
