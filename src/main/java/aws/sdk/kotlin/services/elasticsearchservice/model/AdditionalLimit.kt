/*
 * Plain value holder pairing a limit name with a list of its values. Every field is optional and
 * correctErrors changes nothing, so build() never rejects a builder.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class AdditionalLimit private constructor(builder: Builder) {
    val limitName: String? = builder.limitName
    val limitValues: List<String>? = builder.limitValues

    @SdkDsl
    class Builder {
        var limitName: String? = null
        var limitValues: List<String>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): AdditionalLimit = AdditionalLimit(this)

        internal fun correctErrors(): Builder = this
    }
}
