package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.AdditionalLimit
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads an AdditionalLimit from an object by matching each field name against two descriptors and
 * storing the value in a Builder. correctErrors and build() then produce the result.
 */
internal fun deserializeAdditionalLimitDocument(deserializer: Deserializer): AdditionalLimit {
    val builder = AdditionalLimit.Builder()
    val LIMITNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LimitName"))
    val LIMITVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LimitValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMITNAME_DESCRIPTOR)
        field(LIMITVALUES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Unknown fields are
        // skipped, and a repeated field overwrites the earlier value. For example,
        // {"LimitName":"x","Other":1} sets limitName to x, skips Other and leaves limitValues
        // null.
        loop@while(true) {
            when(findNextFieldIndex()) {
                LIMITNAME_DESCRIPTOR.index -> builder.limitName = deserializeString()
                LIMITVALUES_DESCRIPTOR.index -> builder.limitValues = deserializer.deserializeNonNullList(LIMITVALUES_DESCRIPTOR) { deserializeString() }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
