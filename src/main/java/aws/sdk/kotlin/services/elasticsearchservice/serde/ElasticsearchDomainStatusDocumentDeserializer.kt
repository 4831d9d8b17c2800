/*
 * Reads one JSON object into an ElasticsearchDomainStatus. Each expected key gets a field
 * descriptor, and all of them are registered in one object descriptor. A loop then asks the
 * deserializer for the next field's index and sends each match to one of three readers: a scalar
 * read, an inline map or list loop, or a nested document function that continues on the same
 * deserializer. Values collect in a builder, and correctErrors runs on it once the object is fully
 * read, before build produces the result.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.DomainProcessingStatusType
import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchDomainStatus
import aws.sdk.kotlin.services.elasticsearchservice.model.LogPublishingOption
import aws.sdk.kotlin.services.elasticsearchservice.model.LogType
import aws.sdk.kotlin.services.elasticsearchservice.model.ModifyingProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at an object. Nested helpers receive this same
 * deserializer, so each one consumes its own sub-object and leaves the stream at the next field of
 * this object.
 */
internal fun deserializeElasticsearchDomainStatusDocument(deserializer: Deserializer): ElasticsearchDomainStatus {
    // Any field the input never mentions stays at its builder default, because only the matched
    // branches below assign values.
    val builder = ElasticsearchDomainStatus.Builder()
    // Each descriptor pairs the serial kind with the JSON key that the input must use for this
    // field to be recognised.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ARN"))
    val ACCESSPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessPolicies"))
    val ADVANCEDOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AdvancedOptions"))
    val ADVANCEDSECURITYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("AdvancedSecurityOptions"),
    )
    val AUTOTUNEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AutoTuneOptions"))
    val CHANGEPROGRESSDETAILS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("ChangeProgressDetails"),
    )
    val COGNITOOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CognitoOptions"))
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Created"))
    val DELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Deleted"))
    val DEPLOYMENTSTRATEGYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("DeploymentStrategyOptions"),
    )
    val DOMAINENDPOINTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("DomainEndpointOptions"),
    )
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainId"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val DOMAINPROCESSINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Enum,
        JsonSerialName("DomainProcessingStatus"),
    )
    val EBSOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EBSOptions"))
    val ELASTICSEARCHCLUSTERCONFIG_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("ElasticsearchClusterConfig"),
    )
    val ELASTICSEARCHVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ElasticsearchVersion"))
    val ENCRYPTIONATRESTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("EncryptionAtRestOptions"),
    )
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Endpoint"))
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Endpoints"))
    val LOGPUBLISHINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("LogPublishingOptions"))
    val MODIFYINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ModifyingProperties"))
    val NODETONODEENCRYPTIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("NodeToNodeEncryptionOptions"),
    )
    val PROCESSING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Processing"))
    val SERVICESOFTWAREOPTIONS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("ServiceSoftwareOptions"),
    )
    val SNAPSHOTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnapshotOptions"))
    val UPGRADEPROCESSING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UpgradeProcessing"))
    val VPCOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VPCOptions"))
    // Registering a descriptor here is what makes its index comparable in the loop below. A
    // descriptor that is declared but left out of this block would never match, and its key would
    // fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ACCESSPOLICIES_DESCRIPTOR)
        field(ADVANCEDOPTIONS_DESCRIPTOR)
        field(ADVANCEDSECURITYOPTIONS_DESCRIPTOR)
        field(AUTOTUNEOPTIONS_DESCRIPTOR)
        field(CHANGEPROGRESSDETAILS_DESCRIPTOR)
        field(COGNITOOPTIONS_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(DELETED_DESCRIPTOR)
        field(DEPLOYMENTSTRATEGYOPTIONS_DESCRIPTOR)
        field(DOMAINENDPOINTOPTIONS_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(DOMAINPROCESSINGSTATUS_DESCRIPTOR)
        field(EBSOPTIONS_DESCRIPTOR)
        field(ELASTICSEARCHCLUSTERCONFIG_DESCRIPTOR)
        field(ELASTICSEARCHVERSION_DESCRIPTOR)
        field(ENCRYPTIONATRESTOPTIONS_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(ENDPOINTS_DESCRIPTOR)
        field(LOGPUBLISHINGOPTIONS_DESCRIPTOR)
        field(MODIFYINGPROPERTIES_DESCRIPTOR)
        field(NODETONODEENCRYPTIONOPTIONS_DESCRIPTOR)
        field(PROCESSING_DESCRIPTOR)
        field(SERVICESOFTWAREOPTIONS_DESCRIPTOR)
        field(SNAPSHOTOPTIONS_DESCRIPTOR)
        field(UPGRADEPROCESSING_DESCRIPTOR)
        field(VPCOPTIONS_DESCRIPTOR)
    }
    // The lambda runs with the struct reader as receiver, so unqualified calls such as
    // deserializeString read the value of the field just found.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labelled loop is needed because a plain break inside when would be ambiguous, so the
        // null branch breaks out via the label.
        loop@while(true) {
            // Yields a registered descriptor's index for a known key, null once the object ends,
            // or another value for keys not registered above.
            when (findNextFieldIndex()) {
                // If a key appears twice in the object, the later assignment overwrites the
                // earlier one on the builder.
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ACCESSPOLICIES_DESCRIPTOR.index -> builder.accessPolicies = deserializeString()
                // Entries with a JSON null value are consumed by deserializeNull and then dropped
                // by continue, so {"a":"1","b":null} yields the map {a=1}. An empty object yields
                // an empty map rather than null.
                ADVANCEDOPTIONS_DESCRIPTOR.index -> builder.advancedOptions = deserializer.deserializeMap(ADVANCEDOPTIONS_DESCRIPTOR) {
                        val col0 = mutableMapOf<String, String> ()
                        while (hasNextEntry()) {
                            val key0 = key()
                            val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0[key0] = value0
                        }
                        col0
                }
                // Each nested reader consumes the whole sub-object from the shared deserializer
                // and returns it built, so no extra skip is needed here.
                ADVANCEDSECURITYOPTIONS_DESCRIPTOR.index -> builder.advancedSecurityOptions = deserializeAdvancedSecurityOptionsDocument(deserializer)
                AUTOTUNEOPTIONS_DESCRIPTOR.index -> builder.autoTuneOptions = deserializeAutoTuneOptionsOutputDocument(deserializer)
                CHANGEPROGRESSDETAILS_DESCRIPTOR.index -> builder.changeProgressDetails = deserializeChangeProgressDetailsDocument(deserializer)
                COGNITOOPTIONS_DESCRIPTOR.index -> builder.cognitoOptions = deserializeCognitoOptionsDocument(deserializer)
                CREATED_DESCRIPTOR.index -> builder.created = deserializeBoolean()
                DELETED_DESCRIPTOR.index -> builder.deleted = deserializeBoolean()
                DEPLOYMENTSTRATEGYOPTIONS_DESCRIPTOR.index -> builder.deploymentStrategyOptions = deserializeDeploymentStrategyOptionsDocument(deserializer)
                DOMAINENDPOINTOPTIONS_DESCRIPTOR.index -> builder.domainEndpointOptions = deserializeDomainEndpointOptionsDocument(deserializer)
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                // The value is read as a plain string and converted with fromValue; the Enum
                // serial kind only identifies the field for matching.
                DOMAINPROCESSINGSTATUS_DESCRIPTOR.index -> builder.domainProcessingStatus =
                    DomainProcessingStatusType.fromValue(deserializeString())
                EBSOPTIONS_DESCRIPTOR.index -> builder.ebsOptions = deserializeEbsOptionsDocument(deserializer)
                ELASTICSEARCHCLUSTERCONFIG_DESCRIPTOR.index -> builder.elasticsearchClusterConfig = deserializeElasticsearchClusterConfigDocument(deserializer)
                ELASTICSEARCHVERSION_DESCRIPTOR.index -> builder.elasticsearchVersion = deserializeString()
                ENCRYPTIONATRESTOPTIONS_DESCRIPTOR.index -> builder.encryptionAtRestOptions = deserializeEncryptionAtRestOptionsDocument(deserializer)
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                // Uses the same null-dropping map pattern as AdvancedOptions, keeping only
                // string-valued entries.
                ENDPOINTS_DESCRIPTOR.index -> builder.endpoints = deserializer.deserializeMap(ENDPOINTS_DESCRIPTOR) {
                        val col0 = mutableMapOf<String, String> ()
                        while (hasNextEntry()) {
                            val key0 = key()
                            val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0[key0] = value0
                        }
                        col0
                }
                // Keys are converted through LogType.fromValue before insertion. If two raw keys
                // convert to the same LogType, the later entry replaces the earlier one in the
                // map. Null option values are skipped, just like in the string maps.
                LOGPUBLISHINGOPTIONS_DESCRIPTOR.index -> builder.logPublishingOptions = deserializer.deserializeMap(LOGPUBLISHINGOPTIONS_DESCRIPTOR) {
                        val col0 = mutableMapOf<LogType, LogPublishingOption> ()
                        while (hasNextEntry()) {
                            val key0 = LogType.fromValue(key())
                            val value0 = if (nextHasValue()) { deserializeLogPublishingOptionDocument(deserializer) } else { deserializeNull(); continue }
                            col0[key0] = value0
                        }
                        col0
                }
                // Null elements are consumed and left out, so the input [x, null, y] yields a
                // two-element list. The list can therefore be shorter than the input array, and
                // its order follows the input.
                MODIFYINGPROPERTIES_DESCRIPTOR.index -> builder.modifyingProperties = deserializer.deserializeList(MODIFYINGPROPERTIES_DESCRIPTOR) {
                        val col0 = mutableListOf<ModifyingProperties> ()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeModifyingPropertiesDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                }
                NODETONODEENCRYPTIONOPTIONS_DESCRIPTOR.index -> builder.nodeToNodeEncryptionOptions = deserializeNodeToNodeEncryptionOptionsDocument(deserializer)
                PROCESSING_DESCRIPTOR.index -> builder.processing = deserializeBoolean()
                SERVICESOFTWAREOPTIONS_DESCRIPTOR.index -> builder.serviceSoftwareOptions = deserializeServiceSoftwareOptionsDocument(deserializer)
                SNAPSHOTOPTIONS_DESCRIPTOR.index -> builder.snapshotOptions = deserializeSnapshotOptionsDocument(deserializer)
                UPGRADEPROCESSING_DESCRIPTOR.index -> builder.upgradeProcessing = deserializeBoolean()
                // The VPCOptions key is read with the derived-info document reader, which matches
                // the type the builder's vpcOptions field takes.
                VPCOPTIONS_DESCRIPTOR.index -> builder.vpcOptions = deserializeVpcDerivedInfoDocument(deserializer)
                // Null means the object has ended, so the loop stops. Any other unregistered index
                // goes to skipValue, which discards that key's value so the next field can be
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field in the object has been consumed, so it works on the final
    // builder state. build follows it, and the builder is not used again after that.
    builder.correctErrors()
    return builder.build()
}
