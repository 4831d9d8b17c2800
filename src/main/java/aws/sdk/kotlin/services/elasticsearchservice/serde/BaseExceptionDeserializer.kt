/*
 * Turns a modeled error's message into a BaseException through the lambda given to
 * ModeledExceptionDeserializer.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.BaseException

internal class BaseExceptionDeserializer : ModeledExceptionDeserializer<BaseException>({ BaseException { message = it } })
