/*
 * Common base for this service's errors. Each constructor forwards its message and cause unchanged
 * to ServiceException.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.ServiceException

open class ElasticsearchException : ServiceException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
