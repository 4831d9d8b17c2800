/*
 * Describes one property by name, with its active and pending values as strings and a
 * PropertyValueType alongside. All four are optional and set through Builder.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ModifyingProperties private constructor(builder: Builder) {
    val activeValue: String? = builder.activeValue
    val name: String? = builder.name
    val pendingValue: String? = builder.pendingValue
    /**
     * Both values stay raw strings. Nothing here parses them according to valueType.
     */
    val valueType: PropertyValueType? = builder.valueType

    @SdkDsl
    class Builder {
        var activeValue: String? = null
        var name: String? = null
        var pendingValue: String? = null
        var valueType: PropertyValueType? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ModifyingProperties = ModifyingProperties(this)

        internal fun correctErrors(): Builder = this
    }
}
