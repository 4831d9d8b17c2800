/*
 * Writes one package filter as a JSON object. Name is the enum's string value, and Value is an
 * array of strings. Each key is left out when its property is null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DescribePackagesFilter
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDescribePackagesFilterDocument(serializer: Serializer, input: DescribePackagesFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // Strings are written in list order, and an empty list writes an empty array.
        input.value?.let { listField(VALUE_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
    }
}
