/*
 * Describes a reserved-instance offering: prices as Double, a duration Int, a payment option, an
 * instance type and a list of RecurringCharge. Every field is optional and set only through
 * Builder, since there is no companion invoke.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ReservedElasticsearchInstanceOffering private constructor(builder: Builder) {
    val currencyCode: String? = builder.currencyCode
    /**
     * A plain Int with no unit recorded here. Nothing checks that it is positive.
     */
    val duration: Int? = builder.duration
    val elasticsearchInstanceType: EsPartitionInstanceType? = builder.elasticsearchInstanceType
    val fixedPrice: Double? = builder.fixedPrice
    val paymentOption: ReservedElasticsearchInstancePaymentOption? = builder.paymentOption
    /**
     * RecurringCharge defines equals, so these lists can be compared element by element with ==.
     * This class does not override equals, so offerings compare by identity.
     */
    val recurringCharges: List<RecurringCharge>? = builder.recurringCharges
    val reservedElasticsearchInstanceOfferingId: String? = builder.reservedElasticsearchInstanceOfferingId
    val usagePrice: Double? = builder.usagePrice

    @SdkDsl
    class Builder {
        var currencyCode: String? = null
        var duration: Int? = null
        var elasticsearchInstanceType: EsPartitionInstanceType? = null
        var fixedPrice: Double? = null
        var paymentOption: ReservedElasticsearchInstancePaymentOption? = null
        var recurringCharges: List<RecurringCharge>? = null
        var reservedElasticsearchInstanceOfferingId: String? = null
        var usagePrice: Double? = null

        @PublishedApi internal constructor()

        /**
         * Copies every builder field directly. Unset fields remain null.
         */
        @PublishedApi internal fun build(): ReservedElasticsearchInstanceOffering = ReservedElasticsearchInstanceOffering(this)

        /**
         * All fields are optional, so no defaults are filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
