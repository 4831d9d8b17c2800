/*
 * Describes one property with its active value, cancelled value and name, all nullable strings.
 * toString, hashCode and equals are written by hand over the same three fields, so equal objects
 * always hash alike.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class CancelledChangeProperty private constructor(builder: Builder) {
    val activeValue: String? = builder.activeValue
    val cancelledValue: String? = builder.cancelledValue
    val propertyName: String? = builder.propertyName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CancelledChangeProperty = Builder().apply(block).build()
    }

    /**
     * Every field is printed, with nulls shown as "null", for example
     * CancelledChangeProperty(activeValue=null,cancelledValue=x,propertyName=y).
     */
    override fun toString(): String = buildString {
        append("CancelledChangeProperty(")
        append("activeValue=$activeValue,")
        append("cancelledValue=$cancelledValue,")
        append("propertyName=$propertyName")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 through Kotlin's nullable hashCode. For example, activeValue "a"
        // with the other two fields null gives 97, then 31*97 = 3007, then 31*3007 = 93217.
        var result = activeValue.hashCode()
        result = 31 * result + (cancelledValue.hashCode())
        result = 31 * result + (propertyName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Anything of another runtime class, or null, is unequal.
        if (other == null || this::class != other::class) return false

        other as CancelledChangeProperty

        if (activeValue != other.activeValue) return false
        if (cancelledValue != other.cancelledValue) return false
        if (propertyName != other.propertyName) return false

        return true
    }

    @SdkDsl
    class Builder {
        var activeValue: String? = null
        var cancelledValue: String? = null
        var propertyName: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): CancelledChangeProperty = CancelledChangeProperty(this)

        internal fun correctErrors(): Builder = this
    }
}
