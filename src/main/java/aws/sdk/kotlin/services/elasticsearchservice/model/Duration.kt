/*
 * Amount paired with a TimeUnit, where the amount is a Long. Both parts are optional and build
 * checks neither, so a Duration can hold a number without a unit, or nothing at all.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class Duration private constructor(builder: Builder) {
    val unit: TimeUnit? = builder.unit
    val value: Long? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Duration = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var unit: TimeUnit? = null
        var value: Long? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): Duration = Duration(this)

        internal fun correctErrors(): Builder = this
    }
}
