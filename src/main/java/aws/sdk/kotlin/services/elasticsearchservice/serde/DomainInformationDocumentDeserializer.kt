/*
 * Reads a domain information JSON object into a DomainInformation, setting the name, owner ID and
 * region from string keys. Any other key is skipped, and the builder goes through correctErrors
 * before it is built.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DomainInformation
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDomainInformationDocument(deserializer: Deserializer): DomainInformation {
    val builder = DomainInformation.Builder()
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerId"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(OWNERID_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
    }

    // Each matched key reads one string. A repeated key keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                OWNERID_DESCRIPTOR.index -> builder.ownerId = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // null marks the end of the object's keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key that was missing leaves its property unset unless correctErrors supplies a value.
    return builder.correctErrors().build()
}
