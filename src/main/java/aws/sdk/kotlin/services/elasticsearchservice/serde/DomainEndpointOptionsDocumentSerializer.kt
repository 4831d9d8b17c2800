/*
 * Writes a DomainEndpointOptions as a JSON object that uses the same five keys the matching
 * deserializer reads. Null properties are left out instead of being written as null, so an options
 * object with nothing set produces {}.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DomainEndpointOptions
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDomainEndpointOptionsDocument(serializer: Serializer, input: DomainEndpointOptions) {
    val CUSTOMENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomEndpoint"))
    val CUSTOMENDPOINTCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomEndpointCertificateArn"))
    val CUSTOMENDPOINTENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CustomEndpointEnabled"))
    val ENFORCEHTTPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnforceHTTPS"))
    // The policy is declared as an enum, but its string value is what gets written.
    val TLSSECURITYPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TLSSecurityPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMENDPOINT_DESCRIPTOR)
        field(CUSTOMENDPOINTCERTIFICATEARN_DESCRIPTOR)
        field(CUSTOMENDPOINTENABLED_DESCRIPTOR)
        field(ENFORCEHTTPS_DESCRIPTOR)
        field(TLSSECURITYPOLICY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so absent keys and explicit nulls are not
        // told apart on output.
        input.customEndpoint?.let { field(CUSTOMENDPOINT_DESCRIPTOR, it) }
        input.customEndpointCertificateArn?.let { field(CUSTOMENDPOINTCERTIFICATEARN_DESCRIPTOR, it) }
        // A false value is still written, because only null is skipped.
        input.customEndpointEnabled?.let { field(CUSTOMENDPOINTENABLED_DESCRIPTOR, it) }
        input.enforceHttps?.let { field(ENFORCEHTTPS_DESCRIPTOR, it) }
        // Example: a policy whose value is "X" is written as "TLSSecurityPolicy":"X".
        input.tlsSecurityPolicy?.let { field(TLSSECURITYPOLICY_DESCRIPTOR, it.value) }
    }
}
