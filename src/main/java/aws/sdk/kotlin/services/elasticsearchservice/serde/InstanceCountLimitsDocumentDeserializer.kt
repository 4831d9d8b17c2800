/*
 * Reads MaximumInstanceCount and MinimumInstanceCount from a JSON object into an
 * InstanceCountLimits builder. Each number goes through deserializeInt into a Kotlin Int, and
 * other keys are skipped. The loop ends when findNextFieldIndex returns null, and a missing key
 * leaves its property unset.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.InstanceCountLimits
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceCountLimitsDocument(deserializer: Deserializer): InstanceCountLimits {
    val builder = InstanceCountLimits.Builder()
    val MAXIMUMINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumInstanceCount"))
    val MINIMUMINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinimumInstanceCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXIMUMINSTANCECOUNT_DESCRIPTOR)
        field(MINIMUMINSTANCECOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MAXIMUMINSTANCECOUNT_DESCRIPTOR.index -> builder.maximumInstanceCount = deserializeInt()
                // The two counts are read independently, and this loop makes no comparison between
                // them.
                MINIMUMINSTANCECOUNT_DESCRIPTOR.index -> builder.minimumInstanceCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
