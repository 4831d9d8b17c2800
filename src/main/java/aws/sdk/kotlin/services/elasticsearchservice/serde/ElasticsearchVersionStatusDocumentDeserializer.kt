/*
 * Reads an ElasticsearchVersionStatus from a JSON object. Options is read as a plain string,
 * Status is delegated to deserializeOptionStatusDocument on the same deserializer, and any other
 * keys are skipped; once the object ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchVersionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeElasticsearchVersionStatusDocument(deserializer: Deserializer): ElasticsearchVersionStatus {
    val builder = ElasticsearchVersionStatus.Builder()
    // Options is declared with String kind, so it is read directly with deserializeString instead
    // of through a nested document deserializer.
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Options"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                OPTIONS_DESCRIPTOR.index -> builder.options = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeOptionStatusDocument(deserializer)
                // A null index ends the loop at the close of the object, and keys outside the two
                // registered descriptors are consumed by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
