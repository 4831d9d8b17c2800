package aws.sdk.kotlin.services.elasticsearchservice.model

// Companion objects used by the builder DSL functions to construct nested members
internal val awsSdkKotlinServicesElasticsearchserviceModelOutboundCrossClusterSearchConnectionStatusDslBuilderRef: OutboundCrossClusterSearchConnectionStatus.Companion =
    OutboundCrossClusterSearchConnectionStatus.Companion

/**
 * Shared by the destinationDomainInfo and sourceDomainInfo builder functions to build nested
 * DomainInformation values.
 */
internal val awsSdkKotlinServicesElasticsearchserviceModelDomainInformationDslBuilderRef: DomainInformation.Companion =
    DomainInformation.Companion
