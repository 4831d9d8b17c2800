/*
 * Reads a domain endpoint options JSON object into a DomainEndpointOptions. Each key recognised by
 * a descriptor sets one builder property. Strings and booleans are read directly, and the security
 * policy string is converted to its enum. Unknown keys are skipped, and the builder is passed
 * through correctErrors before it is built.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDomainEndpointOptionsDocument(deserializer: Deserializer): DomainEndpointOptions {
    val builder = DomainEndpointOptions.Builder()
    // The descriptors give each JSON key an index, and findNextFieldIndex returns that index when
    // it meets the key.
    val CUSTOMENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomEndpoint"))
    val CUSTOMENDPOINTCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomEndpointCertificateArn"))
    val CUSTOMENDPOINTENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CustomEndpointEnabled"))
    val ENFORCEHTTPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnforceHTTPS"))
    val TLSSECURITYPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TLSSecurityPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMENDPOINT_DESCRIPTOR)
        field(CUSTOMENDPOINTCERTIFICATEARN_DESCRIPTOR)
        field(CUSTOMENDPOINTENABLED_DESCRIPTOR)
        field(ENFORCEHTTPS_DESCRIPTOR)
        field(TLSSECURITYPOLICY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CUSTOMENDPOINT_DESCRIPTOR.index -> builder.customEndpoint = deserializeString()
                CUSTOMENDPOINTCERTIFICATEARN_DESCRIPTOR.index -> builder.customEndpointCertificateArn = deserializeString()
                // Reads a JSON boolean, not a string such as "true".
                CUSTOMENDPOINTENABLED_DESCRIPTOR.index -> builder.customEndpointEnabled = deserializeBoolean()
                ENFORCEHTTPS_DESCRIPTOR.index -> builder.enforceHttps = deserializeBoolean()
                // The string is turned into a policy through TlsSecurityPolicy.fromValue.
                TLSSECURITYPOLICY_DESCRIPTOR.index -> builder.tlsSecurityPolicy = TlsSecurityPolicy.fromValue(deserializeString())
                // The loop ends when the object has no more keys. A key that appears twice leaves
                // the later value in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys never appeared stay unset unless correctErrors fills them.
    return builder.correctErrors().build()
}
