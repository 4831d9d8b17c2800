/*
 * Reads a ReservedElasticsearchInstance from its JSON object. Thirteen descriptors are registered
 * in OBJ_DESCRIPTOR, and the loop dispatches on the index of each incoming key, so key order in
 * the payload does not matter. Scalars are read directly. The two enum-kind keys are read as
 * strings and converted with fromValue, the start time is read as epoch seconds, and
 * RecurringCharges is read element by element with the RecurringCharge reader. Unknown keys are
 * skipped, and missing ones leave their builder member unassigned.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeReservedElasticsearchInstanceDocument(deserializer: Deserializer): ReservedElasticsearchInstance {
    val builder = ReservedElasticsearchInstance.Builder()
    val CURRENCYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrencyCode"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Duration"))
    val ELASTICSEARCHINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ElasticsearchInstanceCount"))
    // The Enum kind only labels the descriptor. The value is still read with deserializeString in
    // the when branch and mapped by EsPartitionInstanceType.fromValue.
    val ELASTICSEARCHINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ElasticsearchInstanceType"))
    val FIXEDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("FixedPrice"))
    val PAYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PaymentOption"))
    val RECURRINGCHARGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RecurringCharges"))
    val RESERVATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReservationName"))
    val RESERVEDELASTICSEARCHINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReservedElasticsearchInstanceId"))
    val RESERVEDELASTICSEARCHINSTANCEOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReservedElasticsearchInstanceOfferingId"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    // State is kept as a plain string, unlike PaymentOption and ElasticsearchInstanceType, which
    // become enum values.
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val USAGEPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("UsagePrice"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENCYCODE_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(ELASTICSEARCHINSTANCECOUNT_DESCRIPTOR)
        field(ELASTICSEARCHINSTANCETYPE_DESCRIPTOR)
        field(FIXEDPRICE_DESCRIPTOR)
        field(PAYMENTOPTION_DESCRIPTOR)
        field(RECURRINGCHARGES_DESCRIPTOR)
        field(RESERVATIONNAME_DESCRIPTOR)
        field(RESERVEDELASTICSEARCHINSTANCEID_DESCRIPTOR)
        field(RESERVEDELASTICSEARCHINSTANCEOFFERINGID_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(USAGEPRICE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CURRENCYCODE_DESCRIPTOR.index -> builder.currencyCode = deserializeString()
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeInt()
                ELASTICSEARCHINSTANCECOUNT_DESCRIPTOR.index -> builder.elasticsearchInstanceCount = deserializeInt()
                ELASTICSEARCHINSTANCETYPE_DESCRIPTOR.index -> builder.elasticsearchInstanceType = EsPartitionInstanceType.fromValue(deserializeString())
                FIXEDPRICE_DESCRIPTOR.index -> builder.fixedPrice = deserializeDouble()
                PAYMENTOPTION_DESCRIPTOR.index -> builder.paymentOption = ReservedElasticsearchInstancePaymentOption.fromValue(deserializeString())
                // deserializeNonNullList drops null elements from RecurringCharges, so
                // [{...},null,{...}] gives a two-element list. Each object is read by
                // deserializeRecurringChargeDocument.
                RECURRINGCHARGES_DESCRIPTOR.index -> builder.recurringCharges = deserializer.deserializeNonNullList(RECURRINGCHARGES_DESCRIPTOR) { deserializeRecurringChargeDocument(deserializer) }
                RESERVATIONNAME_DESCRIPTOR.index -> builder.reservationName = deserializeString()
                RESERVEDELASTICSEARCHINSTANCEID_DESCRIPTOR.index -> builder.reservedElasticsearchInstanceId = deserializeString()
                RESERVEDELASTICSEARCHINSTANCEOFFERINGID_DESCRIPTOR.index -> builder.reservedElasticsearchInstanceOfferingId = deserializeString()
                // StartTime is a number of seconds since the epoch, so 0 maps to the epoch itself.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                USAGEPRICE_DESCRIPTOR.index -> builder.usagePrice = deserializeDouble()
                // The loop exits only here, when findNextFieldIndex reports the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
