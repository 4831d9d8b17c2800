/*
 * Describes a cluster's node layout: the data node count and instance type, dedicated master and
 * warm tiers that each have an enable flag, count and type, cold storage options, and zone
 * awareness. invoke fills a Builder from a DSL block, and build copies all eleven values. No field
 * is required, and this code does not check that counts agree with their enable flags.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ElasticsearchClusterConfig private constructor(builder: Builder) {
    val coldStorageOptions: ColdStorageOptions? = builder.coldStorageOptions
    val dedicatedMasterCount: Int? = builder.dedicatedMasterCount
    val dedicatedMasterEnabled: Boolean? = builder.dedicatedMasterEnabled
    /**
     * Uses the same EsPartitionInstanceType as instanceType, while warmType uses the separate
     * EsWarmPartitionInstanceType.
     */
    val dedicatedMasterType: EsPartitionInstanceType? = builder.dedicatedMasterType
    val instanceCount: Int? = builder.instanceCount
    val instanceType: EsPartitionInstanceType? = builder.instanceType
    /**
     * A count can be set while warmEnabled is false or null; nothing here rejects that
     * combination.
     */
    val warmCount: Int? = builder.warmCount
    val warmEnabled: Boolean? = builder.warmEnabled
    val warmType: EsWarmPartitionInstanceType? = builder.warmType
    /**
     * The config object and the zoneAwarenessEnabled flag are independent fields, so either can be
     * set without the other.
     */
    val zoneAwarenessConfig: ZoneAwarenessConfig? = builder.zoneAwarenessConfig
    val zoneAwarenessEnabled: Boolean? = builder.zoneAwarenessEnabled

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ElasticsearchClusterConfig = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var coldStorageOptions: ColdStorageOptions? = null
        var dedicatedMasterCount: Int? = null
        var dedicatedMasterEnabled: Boolean? = null
        var dedicatedMasterType: EsPartitionInstanceType? = null
        var instanceCount: Int? = null
        var instanceType: EsPartitionInstanceType? = null
        var warmCount: Int? = null
        var warmEnabled: Boolean? = null
        var warmType: EsWarmPartitionInstanceType? = null
        var zoneAwarenessConfig: ZoneAwarenessConfig? = null
        var zoneAwarenessEnabled: Boolean? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ElasticsearchClusterConfig = ElasticsearchClusterConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
