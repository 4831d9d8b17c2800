/*
 * Carries the settings for a domain configuration update, and all sixteen fields are optional, so
 * a caller sets only what should change. Construction goes through the companion invoke: a block
 * configures a fresh Builder, and build() hands it to the private constructor, which reads each
 * property once. Maps and nested option objects keep the references the builder held. No equals
 * override appears, so requests compare by identity.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateElasticsearchDomainConfigRequest private constructor(builder: Builder) {
    val accessPolicies: String? = builder.accessPolicies
    val advancedOptions: Map<String, String>? = builder.advancedOptions
    val advancedSecurityOptions: AdvancedSecurityOptionsInput? = builder.advancedSecurityOptions
    val autoTuneOptions: AutoTuneOptions? = builder.autoTuneOptions
    val cognitoOptions: CognitoOptions? = builder.cognitoOptions
    val deploymentStrategyOptions: DeploymentStrategyOptions? = builder.deploymentStrategyOptions
    val domainEndpointOptions: DomainEndpointOptions? = builder.domainEndpointOptions
    /**
     * domainName is nullable like every other field, and nothing in this class checks that it is
     * set.
     */
    val domainName: String? = builder.domainName
    /**
     * dryRun stays null unless set, because this class supplies no default.
     */
    val dryRun: Boolean? = builder.dryRun
    val ebsOptions: EbsOptions? = builder.ebsOptions
    val elasticsearchClusterConfig: ElasticsearchClusterConfig? = builder.elasticsearchClusterConfig
    val encryptionAtRestOptions: EncryptionAtRestOptions? = builder.encryptionAtRestOptions
    /**
     * Keyed by LogType, so there is at most one LogPublishingOption for each log type.
     */
    val logPublishingOptions: Map<LogType, LogPublishingOption>? = builder.logPublishingOptions
    val nodeToNodeEncryptionOptions: NodeToNodeEncryptionOptions? = builder.nodeToNodeEncryptionOptions
    val snapshotOptions: SnapshotOptions? = builder.snapshotOptions
    val vpcOptions: VpcOptions? = builder.vpcOptions

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateElasticsearchDomainConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var accessPolicies: String? = null
        var advancedOptions: Map<String, String>? = null
        var advancedSecurityOptions: AdvancedSecurityOptionsInput? = null
        var autoTuneOptions: AutoTuneOptions? = null
        var cognitoOptions: CognitoOptions? = null
        var deploymentStrategyOptions: DeploymentStrategyOptions? = null
        var domainEndpointOptions: DomainEndpointOptions? = null
        var domainName: String? = null
        var dryRun: Boolean? = null
        var ebsOptions: EbsOptions? = null
        var elasticsearchClusterConfig: ElasticsearchClusterConfig? = null
        var encryptionAtRestOptions: EncryptionAtRestOptions? = null
        var logPublishingOptions: Map<LogType, LogPublishingOption>? = null
        var nodeToNodeEncryptionOptions: NodeToNodeEncryptionOptions? = null
        var snapshotOptions: SnapshotOptions? = null
        var vpcOptions: VpcOptions? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): UpdateElasticsearchDomainConfigRequest = UpdateElasticsearchDomainConfigRequest(this)

        /**
         * Returns the builder unchanged, since no field is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
