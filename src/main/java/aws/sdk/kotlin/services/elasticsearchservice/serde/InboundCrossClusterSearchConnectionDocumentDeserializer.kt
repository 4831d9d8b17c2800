/*
 * Reads a JSON object into an InboundCrossClusterSearchConnection. The status object and both
 * domain info objects are handed to their own document readers on the same deserializer. Keys are
 * handled in whatever order they arrive. The loop ends when findNextFieldIndex returns null, and
 * unknown keys are skipped.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.InboundCrossClusterSearchConnection
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInboundCrossClusterSearchConnectionDocument(deserializer: Deserializer): InboundCrossClusterSearchConnection {
    val builder = InboundCrossClusterSearchConnection.Builder()
    val CONNECTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConnectionStatus"))
    val CROSSCLUSTERSEARCHCONNECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CrossClusterSearchConnectionId"))
    val DESTINATIONDOMAININFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationDomainInfo"))
    val SOURCEDOMAININFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceDomainInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONSTATUS_DESCRIPTOR)
        field(CROSSCLUSTERSEARCHCONNECTIONID_DESCRIPTOR)
        field(DESTINATIONDOMAININFO_DESCRIPTOR)
        field(SOURCEDOMAININFO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The status reader maps its StatusCode string through the enum's fromValue, so
                // the builder gets a typed status.
                CONNECTIONSTATUS_DESCRIPTOR.index -> builder.connectionStatus = deserializeInboundCrossClusterSearchConnectionStatusDocument(deserializer)
                CROSSCLUSTERSEARCHCONNECTIONID_DESCRIPTOR.index -> builder.crossClusterSearchConnectionId = deserializeString()
                // Destination and source share one reader and differ only in which builder
                // property receives the result, so swapping these two branches would exchange the
                // domains without any error.
                DESTINATIONDOMAININFO_DESCRIPTOR.index -> builder.destinationDomainInfo = deserializeDomainInformationDocument(deserializer)
                SOURCEDOMAININFO_DESCRIPTOR.index -> builder.sourceDomainInfo = deserializeDomainInformationDocument(deserializer)
                // null ends the object; the else branch skips the value of any key without a
                // descriptor.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
