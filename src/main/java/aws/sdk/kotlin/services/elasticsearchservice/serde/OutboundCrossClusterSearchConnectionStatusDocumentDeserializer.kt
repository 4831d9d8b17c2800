/*
 * Reads the nested status object of an outbound cross-cluster search connection, a free-text
 * Message and a StatusCode, into OutboundCrossClusterSearchConnectionStatus. The connection reader
 * calls it with its own deserializer positioned at the ConnectionStatus value.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.OutboundCrossClusterSearchConnectionStatus
import aws.sdk.kotlin.services.elasticsearchservice.model.OutboundCrossClusterSearchConnectionStatusCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOutboundCrossClusterSearchConnectionStatusDocument(deserializer: Deserializer): OutboundCrossClusterSearchConnectionStatus {
    val builder = OutboundCrossClusterSearchConnectionStatus.Builder()
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // StatusCode is declared as an enum but arrives as a JSON string, so it is read as
                // text and converted through
                // OutboundCrossClusterSearchConnectionStatusCode.fromValue.
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = OutboundCrossClusterSearchConnectionStatusCode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it sees every field that was read, including fields left unset
    // because their keys were absent.
    builder.correctErrors()
    return builder.build()
}
