/*
 * Reads a dry-run result JSON object into a DryRunResults that holds the deployment type and a
 * message, both read as plain strings. Other keys are skipped, and the builder passes through
 * correctErrors before it is built.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DryRunResults
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDryRunResultsDocument(deserializer: Deserializer): DryRunResults {
    val builder = DryRunResults.Builder()
    // DeploymentType is read as a plain string, not converted to an enum.
    val DEPLOYMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeploymentType"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENTTYPE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A repeated key overwrites the earlier value.
            when(findNextFieldIndex()) {
                DEPLOYMENTTYPE_DESCRIPTOR.index -> builder.deploymentType = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that were missing leave their properties unset unless correctErrors fills them.
    return builder.correctErrors().build()
}
