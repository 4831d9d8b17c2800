/*
 * Builds a CognitoOptionsStatus through deserializeOptionsStatusDocument, whose callbacks fill
 * options with the Cognito reader and status with deserializeOptionStatusDocument.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.CognitoOptionsStatus
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeCognitoOptionsStatusDocument(deserializer: Deserializer): CognitoOptionsStatus {
    val builder = CognitoOptionsStatus.Builder()
    deserializeOptionsStatusDocument(
        deserializer,
        { builder.options = deserializeCognitoOptionsDocument(deserializer) },
        { builder.status = deserializeOptionStatusDocument(deserializer) },
    )
    return builder.correctErrors().build()
}
