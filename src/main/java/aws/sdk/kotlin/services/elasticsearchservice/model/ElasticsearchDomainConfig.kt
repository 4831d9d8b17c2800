/*
 * Aggregate view of a domain's configuration, where most areas are typed as a per-area status
 * object. The endpoint, EBS and cluster-layout statuses pair their settings with an OptionStatus.
 * Every field is nullable and correctErrors fills nothing, so any area may be absent, and readers
 * must null-check it before reaching the nested options and status. There is no invoke, so only
 * this module's code creates an instance.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class ElasticsearchDomainConfig private constructor(builder: Builder) {
    val accessPolicies: AccessPoliciesStatus? = builder.accessPolicies
    val advancedOptions: AdvancedOptionsStatus? = builder.advancedOptions
    val advancedSecurityOptions: AdvancedSecurityOptionsStatus? = builder.advancedSecurityOptions
    val autoTuneOptions: AutoTuneOptionsStatus? = builder.autoTuneOptions
    val changeProgressDetails: ChangeProgressDetails? = builder.changeProgressDetails
    val cognitoOptions: CognitoOptionsStatus? = builder.cognitoOptions
    val deploymentStrategyOptions: DeploymentStrategyOptionsStatus? = builder.deploymentStrategyOptions
    val domainEndpointOptions: DomainEndpointOptionsStatus? = builder.domainEndpointOptions
    /**
     * This property may be null, but when present, the EbsOptionsStatus constructor guarantees its
     * options and status are non-null.
     */
    val ebsOptions: EbsOptionsStatus? = builder.ebsOptions
    val elasticsearchClusterConfig: ElasticsearchClusterConfigStatus? = builder.elasticsearchClusterConfig
    val elasticsearchVersion: ElasticsearchVersionStatus? = builder.elasticsearchVersion
    val encryptionAtRestOptions: EncryptionAtRestOptionsStatus? = builder.encryptionAtRestOptions
    val logPublishingOptions: LogPublishingOptionsStatus? = builder.logPublishingOptions
    /**
     * Along with changeProgressDetails, this is one of the two fields not typed as a status
     * object, and it holds a list instead of a single value.
     */
    val modifyingProperties: List<ModifyingProperties>? = builder.modifyingProperties
    val nodeToNodeEncryptionOptions: NodeToNodeEncryptionOptionsStatus? = builder.nodeToNodeEncryptionOptions
    val snapshotOptions: SnapshotOptionsStatus? = builder.snapshotOptions
    val vpcOptions: VpcDerivedInfoStatus? = builder.vpcOptions

    @SdkDsl
    class Builder {
        var accessPolicies: AccessPoliciesStatus? = null
        var advancedOptions: AdvancedOptionsStatus? = null
        var advancedSecurityOptions: AdvancedSecurityOptionsStatus? = null
        var autoTuneOptions: AutoTuneOptionsStatus? = null
        var changeProgressDetails: ChangeProgressDetails? = null
        var cognitoOptions: CognitoOptionsStatus? = null
        var deploymentStrategyOptions: DeploymentStrategyOptionsStatus? = null
        var domainEndpointOptions: DomainEndpointOptionsStatus? = null
        var ebsOptions: EbsOptionsStatus? = null
        var elasticsearchClusterConfig: ElasticsearchClusterConfigStatus? = null
        var elasticsearchVersion: ElasticsearchVersionStatus? = null
        var encryptionAtRestOptions: EncryptionAtRestOptionsStatus? = null
        var logPublishingOptions: LogPublishingOptionsStatus? = null
        var modifyingProperties: List<ModifyingProperties>? = null
        var nodeToNodeEncryptionOptions: NodeToNodeEncryptionOptionsStatus? = null
        var snapshotOptions: SnapshotOptionsStatus? = null
        var vpcOptions: VpcDerivedInfoStatus? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): ElasticsearchDomainConfig = ElasticsearchDomainConfig(this)

        /**
         * Absent areas stay null here instead of becoming empty status objects. This differs from
         * the per-area status builders, which default their own required parts.
         */
        internal fun correctErrors(): Builder = this
    }
}
