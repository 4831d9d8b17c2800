/*
 * Supplies ModeledExceptionDeserializer with a factory building InvalidTypeException from a
 * message string.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.InvalidTypeException

internal class InvalidTypeExceptionDeserializer : ModeledExceptionDeserializer<InvalidTypeException>({ InvalidTypeException { message = it } })
