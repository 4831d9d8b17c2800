/*
 * Gives ModeledExceptionDeserializer a lambda that builds an AccessDeniedException with the given
 * message.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.AccessDeniedException

internal class AccessDeniedExceptionDeserializer : ModeledExceptionDeserializer<AccessDeniedException>({ AccessDeniedException { message = it } })
