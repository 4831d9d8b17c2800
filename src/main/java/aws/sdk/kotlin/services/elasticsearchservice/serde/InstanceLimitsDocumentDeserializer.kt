/*
 * Reads an InstanceLimits object whose only recognised key is InstanceCountLimits. That key is
 * handed to the nested reader, and any other key is skipped until findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.InstanceLimits
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceLimitsDocument(deserializer: Deserializer): InstanceLimits {
    val builder = InstanceLimits.Builder()
    val INSTANCECOUNTLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InstanceCountLimits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCECOUNTLIMITS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested reader fills the minimum and maximum instance counts on the same
                // deserializer.
                INSTANCECOUNTLIMITS_DESCRIPTOR.index -> builder.instanceCountLimits = deserializeInstanceCountLimitsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
