/*
 * Reads a CompatibleVersionsMap JSON object: SourceVersion as a string and TargetVersions as a
 * list of strings. Members are taken in the order the payload gives them until findNextFieldIndex
 * returns null. Unknown members are skipped.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.CompatibleVersionsMap
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCompatibleVersionsMapDocument(deserializer: Deserializer): CompatibleVersionsMap {
    val builder = CompatibleVersionsMap.Builder()
    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceVersion"))
    val TARGETVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetVersions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEVERSION_DESCRIPTOR)
        field(TARGETVERSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                SOURCEVERSION_DESCRIPTOR.index -> builder.sourceVersion = deserializeString()
                // Each list element is read with deserializeString. A repeated TargetVersions
                // member replaces the whole list rather than adding to it.
                TARGETVERSIONS_DESCRIPTOR.index -> builder.targetVersions = deserializer.deserializeNonNullList(TARGETVERSIONS_DESCRIPTOR) { deserializeString() }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
