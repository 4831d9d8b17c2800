/*
 * Block-storage settings: an enable flag, provisioned IOPS and throughput, volume size and
 * VolumeType. All are nullable. invoke applies the caller's block, and build copies the values
 * without checking ranges or whether they fit together.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class EbsOptions private constructor(builder: Builder) {
    val ebsEnabled: Boolean? = builder.ebsEnabled
    val iops: Int? = builder.iops
    val throughput: Int? = builder.throughput
    val volumeSize: Int? = builder.volumeSize
    val volumeType: VolumeType? = builder.volumeType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EbsOptions = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var ebsEnabled: Boolean? = null
        var iops: Int? = null
        var throughput: Int? = null
        var volumeSize: Int? = null
        var volumeType: VolumeType? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): EbsOptions = EbsOptions(this)

        internal fun correctErrors(): Builder = this
    }
}
