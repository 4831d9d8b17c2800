/*
 * Response wrapper holding one optional ServiceSoftwareOptions. It is built only through the
 * internal builder, and its correctErrors leaves a missing value null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class CancelElasticsearchServiceSoftwareUpdateResponse private constructor(builder: Builder) {
    val serviceSoftwareOptions: ServiceSoftwareOptions? = builder.serviceSoftwareOptions

    @SdkDsl
    class Builder {
        var serviceSoftwareOptions: ServiceSoftwareOptions? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): CancelElasticsearchServiceSoftwareUpdateResponse = CancelElasticsearchServiceSoftwareUpdateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
