/*
 * Holds a name and a list of values, both optional, created through the DSL block Filter { name =
 * ...; values = listOf(...) }. With nothing set, both stay null and build() still succeeds.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class Filter private constructor(builder: Builder) {
    val name: String? = builder.name
    val values: List<String>? = builder.values

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Filter = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: String? = null
        var values: List<String>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): Filter = Filter(this)

        internal fun correctErrors(): Builder = this
    }
}
