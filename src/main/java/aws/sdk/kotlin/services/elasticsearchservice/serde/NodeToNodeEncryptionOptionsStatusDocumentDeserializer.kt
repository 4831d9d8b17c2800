/*
 * Reads a NodeToNodeEncryptionOptionsStatus object whose two members are themselves objects,
 * handing each one to its own document deserializer. Options goes to
 * deserializeNodeToNodeEncryptionOptionsDocument and Status goes to
 * deserializeOptionStatusDocument, and both results are put together into one built value.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.NodeToNodeEncryptionOptionsStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNodeToNodeEncryptionOptionsStatusDocument(deserializer: Deserializer): NodeToNodeEncryptionOptionsStatus {
    val builder = NodeToNodeEncryptionOptionsStatus.Builder()
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Options"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested readers receive the same deserializer. They consume the inner object
                // from the current stream position and return with the outer loop positioned for
                // its next key.
                OPTIONS_DESCRIPTOR.index -> builder.options = deserializeNodeToNodeEncryptionOptionsDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeOptionStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
