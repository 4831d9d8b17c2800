/*
 * Supplies ModeledExceptionDeserializer with a factory building LimitExceededException from a
 * message string.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.LimitExceededException

internal class LimitExceededExceptionDeserializer : ModeledExceptionDeserializer<LimitExceededException>({ LimitExceededException { message = it } })
