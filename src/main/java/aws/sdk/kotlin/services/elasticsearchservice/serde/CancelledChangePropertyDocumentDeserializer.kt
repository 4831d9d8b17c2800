/*
 * Reads one CancelledChangeProperty JSON object, taking ActiveValue, CancelledValue and
 * PropertyName as plain strings. The deserializer reports one member index at a time until it
 * returns null at the end of the object. Names that are not registered in OBJ_DESCRIPTOR are
 * skipped. The builder is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.CancelledChangeProperty
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCancelledChangePropertyDocument(deserializer: Deserializer): CancelledChangeProperty {
    val builder = CancelledChangeProperty.Builder()
    val ACTIVEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActiveValue"))
    val CANCELLEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CancelledValue"))
    val PROPERTYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PropertyName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEVALUE_DESCRIPTOR)
        field(CANCELLEDVALUE_DESCRIPTOR)
        field(PROPERTYNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // When a member repeats, the later string replaces the earlier one on the builder.
            when(findNextFieldIndex()) {
                ACTIVEVALUE_DESCRIPTOR.index -> builder.activeValue = deserializeString()
                CANCELLEDVALUE_DESCRIPTOR.index -> builder.cancelledValue = deserializeString()
                PROPERTYNAME_DESCRIPTOR.index -> builder.propertyName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
