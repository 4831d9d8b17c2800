/*
 * Holds a status snapshot of one domain as an immutable object whose fields are read from a
 * mutable Builder when build() runs. Four fields (arn, domainId, domainName,
 * elasticsearchClusterConfig) are required: the constructor rejects a null for any of them, while
 * every other field stays nullable. correctErrors() on the Builder fills those four with defaults
 * first, so a Builder that has gone through it builds without throwing. Calling build() directly
 * on an incomplete Builder throws instead.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build(). Properties initialise
 * top to bottom, so with both arn and domainId null the exception names arn, the first required
 * check reached.
 */
class ElasticsearchDomainStatus private constructor(builder: Builder) {
    val accessPolicies: String? = builder.accessPolicies
    val advancedOptions: Map<String, String>? = builder.advancedOptions
    val advancedSecurityOptions: AdvancedSecurityOptions? = builder.advancedSecurityOptions
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left arn
     * null, which is what gives the property its non-null String type.
     */
    val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    val autoTuneOptions: AutoTuneOptionsOutput? = builder.autoTuneOptions
    val changeProgressDetails: ChangeProgressDetails? = builder.changeProgressDetails
    val cognitoOptions: CognitoOptions? = builder.cognitoOptions
    val created: Boolean? = builder.created
    val deleted: Boolean? = builder.deleted
    val deploymentStrategyOptions: DeploymentStrategyOptions? = builder.deploymentStrategyOptions
    val domainEndpointOptions: DomainEndpointOptions? = builder.domainEndpointOptions
    val domainId: String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    val domainName: String = requireNotNull(builder.domainName) { "A non-null value must be provided for domainName" }
    val domainProcessingStatus: DomainProcessingStatusType? = builder.domainProcessingStatus
    val ebsOptions: EbsOptions? = builder.ebsOptions
    /**
     * This is the only required field with a nested type. correctErrors() supplies an instance
     * built from that type's own corrected Builder.
     */
    val elasticsearchClusterConfig: ElasticsearchClusterConfig = requireNotNull(builder.elasticsearchClusterConfig) { "A non-null value must be provided for elasticsearchClusterConfig" }
    val elasticsearchVersion: String? = builder.elasticsearchVersion
    val encryptionAtRestOptions: EncryptionAtRestOptions? = builder.encryptionAtRestOptions
    val endpoint: String? = builder.endpoint
    val endpoints: Map<String, String>? = builder.endpoints
    val logPublishingOptions: Map<LogType, LogPublishingOption>? = builder.logPublishingOptions
    val modifyingProperties: List<ModifyingProperties>? = builder.modifyingProperties
    val nodeToNodeEncryptionOptions: NodeToNodeEncryptionOptions? = builder.nodeToNodeEncryptionOptions
    val processing: Boolean? = builder.processing
    val serviceSoftwareOptions: ServiceSoftwareOptions? = builder.serviceSoftwareOptions
    val snapshotOptions: SnapshotOptions? = builder.snapshotOptions
    val upgradeProcessing: Boolean? = builder.upgradeProcessing
    val vpcOptions: VpcDerivedInfo? = builder.vpcOptions

    @SdkDsl
    class Builder {
        var accessPolicies: String? = null
        var advancedOptions: Map<String, String>? = null
        var advancedSecurityOptions: AdvancedSecurityOptions? = null
        var arn: String? = null
        var autoTuneOptions: AutoTuneOptionsOutput? = null
        var changeProgressDetails: ChangeProgressDetails? = null
        var cognitoOptions: CognitoOptions? = null
        var created: Boolean? = null
        var deleted: Boolean? = null
        var deploymentStrategyOptions: DeploymentStrategyOptions? = null
        var domainEndpointOptions: DomainEndpointOptions? = null
        var domainId: String? = null
        var domainName: String? = null
        var domainProcessingStatus: DomainProcessingStatusType? = null
        var ebsOptions: EbsOptions? = null
        var elasticsearchClusterConfig: ElasticsearchClusterConfig? = null
        var elasticsearchVersion: String? = null
        var encryptionAtRestOptions: EncryptionAtRestOptions? = null
        var endpoint: String? = null
        var endpoints: Map<String, String>? = null
        var logPublishingOptions: Map<LogType, LogPublishingOption>? = null
        var modifyingProperties: List<ModifyingProperties>? = null
        var nodeToNodeEncryptionOptions: NodeToNodeEncryptionOptions? = null
        var processing: Boolean? = null
        var serviceSoftwareOptions: ServiceSoftwareOptions? = null
        var snapshotOptions: SnapshotOptions? = null
        var upgradeProcessing: Boolean? = null
        var vpcOptions: VpcDerivedInfo? = null

        @PublishedApi internal constructor()

        /**
         * Each call makes a new object from the current field values, so one Builder can build
         * more than once.
         */
        @PublishedApi internal fun build(): ElasticsearchDomainStatus = ElasticsearchDomainStatus(this)

        /**
         * Replaces null only in the four required fields, leaving the optional ones null, and
         * returns the same Builder so build() can be chained. For example,
         * Builder().correctErrors().build() with nothing set yields empty strings for arn,
         * domainId and domainName.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (domainId == null) domainId = ""
            if (domainName == null) domainName = ""
            if (elasticsearchClusterConfig == null) elasticsearchClusterConfig = ElasticsearchClusterConfig.Builder().correctErrors().build()
            return this
        }
    }
}
