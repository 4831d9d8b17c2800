/*
 * Reads one JSON object describing an outbound cross-cluster search connection into an
 * OutboundCrossClusterSearchConnection, matching each key by its JSON name to a builder property.
 * The nested ConnectionStatus object goes to
 * deserializeOutboundCrossClusterSearchConnectionStatusDocument, and both domain-info objects go
 * to deserializeDomainInformationDocument. Each nested reader uses the same deserializer at its
 * current position. Unrecognized keys are skipped, and the builder is finalized only after the
 * whole object has been consumed.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.OutboundCrossClusterSearchConnection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOutboundCrossClusterSearchConnectionDocument(deserializer: Deserializer): OutboundCrossClusterSearchConnection {
    val builder = OutboundCrossClusterSearchConnection.Builder()
    val CONNECTIONALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionAlias"))
    val CONNECTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConnectionStatus"))
    val CROSSCLUSTERSEARCHCONNECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CrossClusterSearchConnectionId"))
    val DESTINATIONDOMAININFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationDomainInfo"))
    val SOURCEDOMAININFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceDomainInfo"))
    // Each case in the loop below matches on the index this object descriptor assigns, so a field
    // must be registered here to be recognized.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONALIAS_DESCRIPTOR)
        field(CONNECTIONSTATUS_DESCRIPTOR)
        field(CROSSCLUSTERSEARCHCONNECTIONID_DESCRIPTOR)
        field(DESTINATIONDOMAININFO_DESCRIPTOR)
        field(SOURCEDOMAININFO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object ends, which exits the loop. A key
            // seen twice overwrites the earlier value. A key not listed falls to skipValue, which
            // consumes its value so the reader stays on the next key.
            when (findNextFieldIndex()) {
                CONNECTIONALIAS_DESCRIPTOR.index -> builder.connectionAlias = deserializeString()
                CONNECTIONSTATUS_DESCRIPTOR.index -> builder.connectionStatus = deserializeOutboundCrossClusterSearchConnectionStatusDocument(deserializer)
                CROSSCLUSTERSEARCHCONNECTIONID_DESCRIPTOR.index -> builder.crossClusterSearchConnectionId = deserializeString()
                // Destination and source use the same nested reader, so a change to that reader
                // affects both fields.
                DESTINATIONDOMAININFO_DESCRIPTOR.index -> builder.destinationDomainInfo = deserializeDomainInformationDocument(deserializer)
                SOURCEDOMAININFO_DESCRIPTOR.index -> builder.sourceDomainInfo = deserializeDomainInformationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
