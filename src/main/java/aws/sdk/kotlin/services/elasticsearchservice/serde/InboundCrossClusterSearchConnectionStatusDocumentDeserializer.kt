/*
 * Reads the Message and StatusCode keys of a connection status object into a builder. Other keys
 * are skipped, and reading stops when findNextFieldIndex returns null. Message stays a string,
 * while StatusCode is converted to an enum.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInboundCrossClusterSearchConnectionStatusDocument(deserializer: Deserializer): InboundCrossClusterSearchConnectionStatus {
    val builder = InboundCrossClusterSearchConnectionStatus.Builder()
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // StatusCode arrives as a JSON string and is converted with
                // InboundCrossClusterSearchConnectionStatusCode.fromValue, so the builder holds
                // the enum type rather than the raw text.
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = InboundCrossClusterSearchConnectionStatusCode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
