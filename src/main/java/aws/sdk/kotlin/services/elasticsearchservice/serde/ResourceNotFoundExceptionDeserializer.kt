/*
 * Builds a ResourceNotFoundException from an error response, carrying only the error's message.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ResourceNotFoundException

internal class ResourceNotFoundExceptionDeserializer : ModeledExceptionDeserializer<ResourceNotFoundException>({ ResourceNotFoundException { message = it } })
