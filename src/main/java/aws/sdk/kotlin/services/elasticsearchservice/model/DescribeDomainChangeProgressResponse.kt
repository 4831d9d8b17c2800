/*
 * Result wrapper holding one optional ChangeProgressStatusDetails. It has no public factory, so
 * instances come only from the internal builder, and a missing value stays null.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeDomainChangeProgressResponse private constructor(builder: Builder) {
    val changeProgressStatus: ChangeProgressStatusDetails? = builder.changeProgressStatus

    @SdkDsl
    class Builder {
        var changeProgressStatus: ChangeProgressStatusDetails? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeDomainChangeProgressResponse = DescribeDomainChangeProgressResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
