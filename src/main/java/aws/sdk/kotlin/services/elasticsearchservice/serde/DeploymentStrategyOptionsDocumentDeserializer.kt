/*
 * Reads a DeploymentStrategyOptions JSON object, whose one known member is converted to an enum.
 * Other members are skipped until the end of the object.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeploymentStrategyOptionsDocument(deserializer: Deserializer): DeploymentStrategyOptions {
    val builder = DeploymentStrategyOptions.Builder()
    val DEPLOYMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeploymentStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENTSTRATEGY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The string is read first and then passed to DeploymentStrategy.fromValue to
                // produce the enum.
                DEPLOYMENTSTRATEGY_DESCRIPTOR.index -> builder.deploymentStrategy = DeploymentStrategy.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
