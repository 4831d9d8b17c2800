/*
 * Holds a charge amount and frequency text, with explicit toString, hashCode and equals. Two
 * charges with the same amount and frequency therefore compare equal and hash alike. Built through
 * the companion invoke block.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class RecurringCharge private constructor(builder: Builder) {
    /**
     * Nullable Double: null means unset, which is distinct from 0.0.
     */
    val recurringChargeAmount: Double? = builder.recurringChargeAmount
    val recurringChargeFrequency: String? = builder.recurringChargeFrequency

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RecurringCharge = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecurringCharge(")
        append("recurringChargeAmount=$recurringChargeAmount,")
        append("recurringChargeFrequency=$recurringChargeFrequency")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0. With both fields null the result is 31*0+0 = 0.
        var result = recurringChargeAmount.hashCode()
        result = 31 * result + (recurringChargeFrequency.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class before the cast, so any other type returns false.
        if (other == null || this::class != other::class) return false

        other as RecurringCharge

        // Both amount and frequency must match for equality. Two nulls count as equal.
        if (recurringChargeAmount != other.recurringChargeAmount) return false
        if (recurringChargeFrequency != other.recurringChargeFrequency) return false

        return true
    }

    @SdkDsl
    class Builder {
        var recurringChargeAmount: Double? = null
        var recurringChargeFrequency: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): RecurringCharge = RecurringCharge(this)

        /**
         * Both fields are optional, so nothing is defaulted.
         */
        internal fun correctErrors(): Builder = this
    }
}
