/*
 * Maps an error body to a DisabledOperationException whose message is the text supplied by the
 * base deserializer.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DisabledOperationException

internal class DisabledOperationExceptionDeserializer : ModeledExceptionDeserializer<DisabledOperationException>({ DisabledOperationException { message = it } })
