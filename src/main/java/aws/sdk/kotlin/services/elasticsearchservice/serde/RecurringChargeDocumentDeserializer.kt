/*
 * Reads one RecurringCharge object, an amount plus a frequency. It is the per-element reader for
 * the RecurringCharges lists of both reserved instances and offerings.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.RecurringCharge
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecurringChargeDocument(deserializer: Deserializer): RecurringCharge {
    val builder = RecurringCharge.Builder()
    val RECURRINGCHARGEAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("RecurringChargeAmount"))
    val RECURRINGCHARGEFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecurringChargeFrequency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECURRINGCHARGEAMOUNT_DESCRIPTOR)
        field(RECURRINGCHARGEFREQUENCY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // RecurringChargeAmount is read as a double, so a JSON 12.5 becomes 12.5. The
                // frequency stays a raw string.
                RECURRINGCHARGEAMOUNT_DESCRIPTOR.index -> builder.recurringChargeAmount = deserializeDouble()
                RECURRINGCHARGEFREQUENCY_DESCRIPTOR.index -> builder.recurringChargeFrequency = deserializeString()
                // A null index means the object has closed. Any other unmatched key is skipped
                // rather than causing a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
