/*
 * Reads an AutoTuneOptionsOutput JSON object. ErrorMessage is kept as a plain string and State is
 * converted through AutoTuneState.fromValue. The loop runs until findNextFieldIndex returns null
 * at the end of the object. Unknown members are skipped, and a repeated member overwrites the
 * value stored earlier on the builder.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutoTuneOptionsOutputDocument(deserializer: Deserializer): AutoTuneOptionsOutput {
    val builder = AutoTuneOptionsOutput.Builder()
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORMESSAGE_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = AutoTuneState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
