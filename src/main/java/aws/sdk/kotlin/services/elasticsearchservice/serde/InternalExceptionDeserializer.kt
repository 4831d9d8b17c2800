/*
 * Supplies ModeledExceptionDeserializer with a factory that builds InternalException from a
 * message string.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.InternalException

internal class InternalExceptionDeserializer : ModeledExceptionDeserializer<InternalException>({ InternalException { message = it } })
