/*
 * Writes a DeploymentStrategyOptions value as a JSON object with the DeploymentStrategy member.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DeploymentStrategyOptions
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDeploymentStrategyOptionsDocument(serializer: Serializer, input: DeploymentStrategyOptions) {
    val DEPLOYMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeploymentStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENTSTRATEGY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written as the enum's value string only when set; otherwise the object has no members.
        input.deploymentStrategy?.let { field(DEPLOYMENTSTRATEGY_DESCRIPTOR, it.value) }
    }
}
