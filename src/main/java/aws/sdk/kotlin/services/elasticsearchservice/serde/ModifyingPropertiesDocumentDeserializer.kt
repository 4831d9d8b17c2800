/*
 * Reads one JSON object into a ModifyingProperties value: four field descriptors are registered on
 * an object descriptor, deserializeStruct walks the object key by key, and each recognized value
 * is stored on a builder. Unknown keys are skipped, and the builder is finished once the object
 * ends.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ModifyingProperties
import aws.sdk.kotlin.services.elasticsearchservice.model.PropertyValueType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeModifyingPropertiesDocument(deserializer: Deserializer): ModifyingProperties {
    val builder = ModifyingProperties.Builder()
    val ACTIVEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActiveValue"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PENDINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PendingValue"))
    // ValueType is marked Enum, yet its value is still read as a string and then converted through
    // PropertyValueType.fromValue.
    val VALUETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValueType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEVALUE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PENDINGVALUE_DESCRIPTOR)
        field(VALUETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of a registered descriptor, null once the object
            // closes, or some other value for an unrecognized key. If a key appears twice, the
            // later value overwrites the earlier one on the builder.
            when (findNextFieldIndex()) {
                ACTIVEVALUE_DESCRIPTOR.index -> builder.activeValue = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PENDINGVALUE_DESCRIPTOR.index -> builder.pendingValue = deserializeString()
                VALUETYPE_DESCRIPTOR.index -> builder.valueType = PropertyValueType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
