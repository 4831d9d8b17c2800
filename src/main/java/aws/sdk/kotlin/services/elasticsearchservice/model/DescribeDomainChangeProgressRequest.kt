/*
 * Request passed to ElasticsearchClient.describeDomainChangeProgress, carrying a domain name and a
 * change id, both nullable. correctErrors adds nothing and build() accepts nulls, so no field is
 * checked when the request is built.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeDomainChangeProgressRequest private constructor(builder: Builder) {
    val changeId: String? = builder.changeId
    val domainName: String? = builder.domainName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeDomainChangeProgressRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var changeId: String? = null
        var domainName: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DescribeDomainChangeProgressRequest = DescribeDomainChangeProgressRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
