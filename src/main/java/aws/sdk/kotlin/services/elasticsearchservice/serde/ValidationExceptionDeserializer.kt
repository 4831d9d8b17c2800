/*
 * Turns an error reply into a ValidationException whose message is the text the base deserializer
 * extracts.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ValidationException

internal class ValidationExceptionDeserializer : ModeledExceptionDeserializer<ValidationException>({ ValidationException { message = it } })
