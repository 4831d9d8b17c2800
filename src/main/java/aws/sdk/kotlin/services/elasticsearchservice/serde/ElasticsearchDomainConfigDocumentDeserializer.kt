/*
 * Reads one JSON object into an ElasticsearchDomainConfig. Each expected key gets a field
 * descriptor, and the descriptors are registered in an object descriptor. The struct loop then
 * routes every key it meets by descriptor index to a nested document deserializer, or, for
 * ModifyingProperties, to an inline list loop. All results are written into a single builder that
 * is mutated in place, and after the object ends it is passed through correctErrors and then
 * built. Every nested call reads from the same deserializer, so each must consume exactly its own
 * value before the loop asks for the next key.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchDomainConfig
import aws.sdk.kotlin.services.elasticsearchservice.model.ModifyingProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the start of a JSON object; a key missing from the
 * input simply leaves the matching builder property unassigned by this function.
 */
internal fun deserializeElasticsearchDomainConfigDocument(deserializer: Deserializer): ElasticsearchDomainConfig {
    val builder = ElasticsearchDomainConfig.Builder()
    // The descriptors are created fresh on every call. Each JSON name must match the wire key
    // exactly, and SerialKind.Struct marks the value as a nested object handled by its own
    // deserializer.
    val ACCESSPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AccessPolicies"))
    val ADVANCEDOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AdvancedOptions"))
    val ADVANCEDSECURITYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AdvancedSecurityOptions"))
    val AUTOTUNEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AutoTuneOptions"))
    val CHANGEPROGRESSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ChangeProgressDetails"))
    val COGNITOOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CognitoOptions"))
    val DEPLOYMENTSTRATEGYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeploymentStrategyOptions"))
    val DOMAINENDPOINTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DomainEndpointOptions"))
    val EBSOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EBSOptions"))
    val ELASTICSEARCHCLUSTERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ElasticsearchClusterConfig"))
    val ELASTICSEARCHVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ElasticsearchVersion"))
    val ENCRYPTIONATRESTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EncryptionAtRestOptions"))
    val LOGPUBLISHINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LogPublishingOptions"))
    // ModifyingProperties is the only field declared as a List, which is why it alone is read
    // through deserializeList below instead of a nested struct deserializer.
    val MODIFYINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ModifyingProperties"))
    val NODETONODEENCRYPTIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NodeToNodeEncryptionOptions"))
    val SNAPSHOTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnapshotOptions"))
    val VPCOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VPCOptions"))

    // field() registers each descriptor with the object descriptor, and the indices compared in
    // the when below come from that registration, so every descriptor used in the when must also
    // be listed here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSPOLICIES_DESCRIPTOR)
        field(ADVANCEDOPTIONS_DESCRIPTOR)
        field(ADVANCEDSECURITYOPTIONS_DESCRIPTOR)
        field(AUTOTUNEOPTIONS_DESCRIPTOR)
        field(CHANGEPROGRESSDETAILS_DESCRIPTOR)
        field(COGNITOOPTIONS_DESCRIPTOR)
        field(DEPLOYMENTSTRATEGYOPTIONS_DESCRIPTOR)
        field(DOMAINENDPOINTOPTIONS_DESCRIPTOR)
        field(EBSOPTIONS_DESCRIPTOR)
        field(ELASTICSEARCHCLUSTERCONFIG_DESCRIPTOR)
        field(ELASTICSEARCHVERSION_DESCRIPTOR)
        field(ENCRYPTIONATRESTOPTIONS_DESCRIPTOR)
        field(LOGPUBLISHINGOPTIONS_DESCRIPTOR)
        field(MODIFYINGPROPERTIES_DESCRIPTOR)
        field(NODETONODEENCRYPTIONOPTIONS_DESCRIPTOR)
        field(SNAPSHOTOPTIONS_DESCRIPTOR)
        field(VPCOPTIONS_DESCRIPTOR)
    }
    // findNextFieldIndex yields the index of the next recognised key, or null once the object is
    // exhausted, so the loop runs once per key present in the input, in input order.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // A nested deserializer must read its whole value, because the next
                // findNextFieldIndex call continues from wherever it stops.
                ACCESSPOLICIES_DESCRIPTOR.index -> builder.accessPolicies = deserializeAccessPoliciesStatusDocument(deserializer)
                ADVANCEDOPTIONS_DESCRIPTOR.index -> builder.advancedOptions = deserializeAdvancedOptionsStatusDocument(deserializer)
                ADVANCEDSECURITYOPTIONS_DESCRIPTOR.index -> builder.advancedSecurityOptions = deserializeAdvancedSecurityOptionsStatusDocument(deserializer)
                AUTOTUNEOPTIONS_DESCRIPTOR.index -> builder.autoTuneOptions = deserializeAutoTuneOptionsStatusDocument(deserializer)
                CHANGEPROGRESSDETAILS_DESCRIPTOR.index -> builder.changeProgressDetails = deserializeChangeProgressDetailsDocument(deserializer)
                COGNITOOPTIONS_DESCRIPTOR.index -> builder.cognitoOptions = deserializeCognitoOptionsStatusDocument(deserializer)
                DEPLOYMENTSTRATEGYOPTIONS_DESCRIPTOR.index -> builder.deploymentStrategyOptions = deserializeDeploymentStrategyOptionsStatusDocument(deserializer)
                DOMAINENDPOINTOPTIONS_DESCRIPTOR.index -> builder.domainEndpointOptions = deserializeDomainEndpointOptionsStatusDocument(deserializer)
                EBSOPTIONS_DESCRIPTOR.index -> builder.ebsOptions = deserializeEbsOptionsStatusDocument(deserializer)
                ELASTICSEARCHCLUSTERCONFIG_DESCRIPTOR.index -> builder.elasticsearchClusterConfig = deserializeElasticsearchClusterConfigStatusDocument(deserializer)
                ELASTICSEARCHVERSION_DESCRIPTOR.index -> builder.elasticsearchVersion = deserializeElasticsearchVersionStatusDocument(deserializer)
                ENCRYPTIONATRESTOPTIONS_DESCRIPTOR.index -> builder.encryptionAtRestOptions = deserializeEncryptionAtRestOptionsStatusDocument(deserializer)
                LOGPUBLISHINGOPTIONS_DESCRIPTOR.index -> builder.logPublishingOptions = deserializeLogPublishingOptionsStatusDocument(deserializer)
                // A fresh list is filled element by element. For input [{...}, null, {...}], the
                // continue skips the add for the null, so the builder receives a list of two.
                MODIFYINGPROPERTIES_DESCRIPTOR.index -> builder.modifyingProperties =
                    deserializer.deserializeList(MODIFYINGPROPERTIES_DESCRIPTOR) {
                        val col0 = mutableListOf<ModifyingProperties>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeModifyingPropertiesDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NODETONODEENCRYPTIONOPTIONS_DESCRIPTOR.index -> builder.nodeToNodeEncryptionOptions = deserializeNodeToNodeEncryptionOptionsStatusDocument(deserializer)
                SNAPSHOTOPTIONS_DESCRIPTOR.index -> builder.snapshotOptions = deserializeSnapshotOptionsStatusDocument(deserializer)
                // The VPCOptions key is read with the VpcDerivedInfoStatus deserializer, so its
                // shape differs from the key name.
                VPCOPTIONS_DESCRIPTOR.index -> builder.vpcOptions = deserializeVpcDerivedInfoStatusDocument(deserializer)
                // A null index means the end of the object. Keys that match no descriptor fall to
                // skipValue, which consumes their value so the stream stays aligned for the next
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every key has been consumed, so it sees the complete set of
    // assigned fields before build is called.
    builder.correctErrors()
    return builder.build()
}
