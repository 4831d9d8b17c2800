package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Details of a reserved Elasticsearch instance.
 */
class ReservedElasticsearchInstance private constructor(builder: Builder) {
    /**
     * The currency code for the reserved Elasticsearch instance offering.
     */
    val currencyCode: String? = builder.currencyCode
    /**
     * The duration for which the Elasticsearch instance is reserved.
     */
    val duration: Int = builder.duration
    /**
     * The number of Elasticsearch instances that have been reserved.
     */
    val elasticsearchInstanceCount: Int = builder.elasticsearchInstanceCount
    /**
     * The Elasticsearch instance type offered by the reserved instance offering.
     */
    val elasticsearchInstanceType: EsPartitionInstanceType? = builder.elasticsearchInstanceType
    /**
     * The fixed price of the reserved Elasticsearch instance offering.
     */
    val fixedPrice: Double? = builder.fixedPrice
    /**
     * Payment option for the reservation
     */
    val paymentOption: ReservedElasticsearchInstancePaymentOption? = builder.paymentOption
    /**
     * The recurring charges of the reservation.
     */
    val recurringCharges: List<RecurringCharge>? = builder.recurringCharges
    /**
     * The name of this reservation.
     */
    val reservationName: String? = builder.reservationName
    /**
     * The unique identifier for the reservation.
     */
    val reservedElasticsearchInstanceId: String? = builder.reservedElasticsearchInstanceId
    /**
     * The offering identifier.
     */
    val reservedElasticsearchInstanceOfferingId: String? = builder.reservedElasticsearchInstanceOfferingId
    /**
     * The time the reservation started.
     */
    val startTime: Instant? = builder.startTime
    /**
     * The state of the reserved Elasticsearch instance.
     */
    val state: String? = builder.state
    /**
     * The usage price of the reservation.
     */
    val usagePrice: Double? = builder.usagePrice

    /**
     * Fields the block leaves unset stay null, except duration and elasticsearchInstanceCount,
     * which default to 0.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Fields appear in declaration order, and only the last one has no trailing comma.
     */
    override fun toString(): String = buildString {
        append("ReservedElasticsearchInstance(")
        append("currencyCode=$currencyCode,")
        append("duration=$duration,")
        append("elasticsearchInstanceCount=$elasticsearchInstanceCount,")
        append("elasticsearchInstanceType=$elasticsearchInstanceType,")
        append("fixedPrice=$fixedPrice,")
        append("paymentOption=$paymentOption,")
        append("recurringCharges=$recurringCharges,")
        append("reservationName=$reservationName,")
        append("reservedElasticsearchInstanceId=$reservedElasticsearchInstanceId,")
        append("reservedElasticsearchInstanceOfferingId=$reservedElasticsearchInstanceOfferingId,")
        append("startTime=$startTime,")
        append("state=$state,")
        append("usagePrice=$usagePrice")
        append(")")
    }

    /**
     * Every field that equals compares is folded in here, so equal instances hash alike; keep both
     * lists in step when adding a field. A null field adds 0, so an instance built with nothing
     * set hashes to 0 (31 * 0 + 0 at each step).
     */
    override fun hashCode(): Int {
        var result = currencyCode?.hashCode() ?: 0
        // duration and elasticsearchInstanceCount are non-null Ints, so their values are added as
        // they stand with no null fallback.
        result = 31 * result + (duration)
        result = 31 * result + (elasticsearchInstanceCount)
        result = 31 * result + (elasticsearchInstanceType?.hashCode() ?: 0)
        result = 31 * result + (fixedPrice?.hashCode() ?: 0)
        result = 31 * result + (paymentOption?.hashCode() ?: 0)
        result = 31 * result + (recurringCharges?.hashCode() ?: 0)
        result = 31 * result + (reservationName?.hashCode() ?: 0)
        result = 31 * result + (reservedElasticsearchInstanceId?.hashCode() ?: 0)
        result = 31 * result + (reservedElasticsearchInstanceOfferingId?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (usagePrice?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just any ReservedElasticsearchInstance
        // reference.
        if (other == null || this::class != other::class) return false

        other as ReservedElasticsearchInstance

        if (currencyCode != other.currencyCode) return false
        if (duration != other.duration) return false
        if (elasticsearchInstanceCount != other.elasticsearchInstanceCount) return false
        if (elasticsearchInstanceType != other.elasticsearchInstanceType) return false
        // fixedPrice and usagePrice are Double? values, so this comparison follows IEEE 754: a NaN
        // price makes two instances unequal, and only the identity check above still holds.
        if (fixedPrice != other.fixedPrice) return false
        if (paymentOption != other.paymentOption) return false
        // Lists are compared element by element, so two instances holding distinct but equal lists
        // are equal.
        if (recurringCharges != other.recurringCharges) return false
        if (reservationName != other.reservationName) return false
        if (reservedElasticsearchInstanceId != other.reservedElasticsearchInstanceId) return false
        if (reservedElasticsearchInstanceOfferingId != other.reservedElasticsearchInstanceOfferingId) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false
        if (usagePrice != other.usagePrice) return false

        return true
    }

    /**
     * With the default empty block the result is equal to this instance. The new instance shares
     * the recurringCharges list reference with this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ReservedElasticsearchInstance {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    class Builder {
        /**
         * The currency code for the reserved Elasticsearch instance offering.
         */
        var currencyCode: String? = null
        /**
         * The duration for which the Elasticsearch instance is reserved.
         */
        var duration: Int = 0
        /**
         * The number of Elasticsearch instances that have been reserved.
         */
        var elasticsearchInstanceCount: Int = 0
        /**
         * The Elasticsearch instance type offered by the reserved instance offering.
         */
        var elasticsearchInstanceType: EsPartitionInstanceType? = null
        /**
         * The fixed price of the reserved Elasticsearch instance offering.
         */
        var fixedPrice: Double? = null
        /**
         * Payment option for the reservation
         */
        var paymentOption: ReservedElasticsearchInstancePaymentOption? = null
        /**
         * The recurring charges of the reservation.
         */
        var recurringCharges: List<RecurringCharge>? = null
        /**
         * The name of this reservation.
         */
        var reservationName: String? = null
        /**
         * The unique identifier for the reservation.
         */
        var reservedElasticsearchInstanceId: String? = null
        /**
         * The offering identifier.
         */
        var reservedElasticsearchInstanceOfferingId: String? = null
        /**
         * The time the reservation started.
         */
        var startTime: Instant? = null
        /**
         * The state of the reserved Elasticsearch instance.
         */
        var state: String? = null
        /**
         * The usage price of the reservation.
         */
        var usagePrice: Double? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies every field, so a copy starts from the full state of x before the caller's block
         * runs.
         */
        @PublishedApi
        internal constructor(x: ReservedElasticsearchInstance): this() {
            this.currencyCode = x.currencyCode
            this.duration = x.duration
            this.elasticsearchInstanceCount = x.elasticsearchInstanceCount
            this.elasticsearchInstanceType = x.elasticsearchInstanceType
            this.fixedPrice = x.fixedPrice
            this.paymentOption = x.paymentOption
            this.recurringCharges = x.recurringCharges
            this.reservationName = x.reservationName
            this.reservedElasticsearchInstanceId = x.reservedElasticsearchInstanceId
            this.reservedElasticsearchInstanceOfferingId = x.reservedElasticsearchInstanceOfferingId
            this.startTime = x.startTime
            this.state = x.state
            this.usagePrice = x.usagePrice
        }

        @PublishedApi
        internal fun build(): ReservedElasticsearchInstance = ReservedElasticsearchInstance(this)

        /**
         * Returns the same builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
