/*
 * Supplies ModeledExceptionDeserializer with a factory that builds
 * InvalidPaginationTokenException, setting message from the string it receives.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.InvalidPaginationTokenException

internal class InvalidPaginationTokenExceptionDeserializer : ModeledExceptionDeserializer<InvalidPaginationTokenException>({ InvalidPaginationTokenException { message = it } })
