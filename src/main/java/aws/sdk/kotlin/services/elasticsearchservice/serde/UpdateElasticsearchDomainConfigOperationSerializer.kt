/*
 * Turns an UpdateElasticsearchDomainConfigRequest into an HTTP POST request. The builder function
 * writes the request's optional settings as a single JSON object, and the serializer class puts
 * that payload on the request. The domain name does not go into the body; it is placed in the URL
 * path. Nested option structures are written by separate per-type document functions that this
 * file passes in as function references.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.UpdateElasticsearchDomainConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds the JSON body from scratch on each call and returns it as bytes; context is accepted but
 * not read here.
 */
internal fun serializeUpdateElasticsearchDomainConfigOperationBody(
    context: ExecutionContext,
    input: UpdateElasticsearchDomainConfigRequest,
): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with a SerialKind, so the serializer knows whether to write
    // a string, map, struct or boolean under that name.
    val ACCESSPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessPolicies"))
    val ADVANCEDOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AdvancedOptions"))
    val ADVANCEDSECURITYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AdvancedSecurityOptions"))
    val AUTOTUNEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AutoTuneOptions"))
    val COGNITOOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CognitoOptions"))
    val DEPLOYMENTSTRATEGYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeploymentStrategyOptions"))
    val DOMAINENDPOINTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DomainEndpointOptions"))
    val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DryRun"))
    val EBSOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EBSOptions"))
    val ELASTICSEARCHCLUSTERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ElasticsearchClusterConfig"))
    val ENCRYPTIONATRESTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EncryptionAtRestOptions"))
    val LOGPUBLISHINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("LogPublishingOptions"))
    val NODETONODEENCRYPTIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NodeToNodeEncryptionOptions"))
    val SNAPSHOTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnapshotOptions"))
    val VPCOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VPCOptions"))
    // Registers all fifteen field descriptors on one object descriptor, which beginStruct uses to
    // open the top-level JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSPOLICIES_DESCRIPTOR)
        field(ADVANCEDOPTIONS_DESCRIPTOR)
        field(ADVANCEDSECURITYOPTIONS_DESCRIPTOR)
        field(AUTOTUNEOPTIONS_DESCRIPTOR)
        field(COGNITOOPTIONS_DESCRIPTOR)
        field(DEPLOYMENTSTRATEGYOPTIONS_DESCRIPTOR)
        field(DOMAINENDPOINTOPTIONS_DESCRIPTOR)
        field(DRYRUN_DESCRIPTOR)
        field(EBSOPTIONS_DESCRIPTOR)
        field(ELASTICSEARCHCLUSTERCONFIG_DESCRIPTOR)
        field(ENCRYPTIONATRESTOPTIONS_DESCRIPTOR)
        field(LOGPUBLISHINGOPTIONS_DESCRIPTOR)
        field(NODETONODEENCRYPTIONOPTIONS_DESCRIPTOR)
        field(SNAPSHOTOPTIONS_DESCRIPTOR)
        field(VPCOPTIONS_DESCRIPTOR)
    }
    // Every property is optional, and a null property is left out of the JSON entirely. For
    // example, a request with only dryRun = true gives {"DryRun":true}, and a request with every
    // property null still gives an empty object.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.accessPolicies?.let { field(ACCESSPOLICIES_DESCRIPTOR, it) }
        // Map entries are copied one by one, in the map's own iteration order, into a nested JSON
        // object under "AdvancedOptions".
        input.advancedOptions?.let { mapField(ADVANCEDOPTIONS_DESCRIPTOR) {
            for ((key, value) in it) {
                entry(key, value)
            }
        } }
        // Struct fields are handed to their matching document function, which writes the nested
        // object's own keys inside this one.
        input.advancedSecurityOptions?.let { field(ADVANCEDSECURITYOPTIONS_DESCRIPTOR, it, ::serializeAdvancedSecurityOptionsInputDocument) }
        input.autoTuneOptions?.let { field(AUTOTUNEOPTIONS_DESCRIPTOR, it, ::serializeAutoTuneOptionsDocument) }
        input.cognitoOptions?.let { field(COGNITOOPTIONS_DESCRIPTOR, it, ::serializeCognitoOptionsDocument) }
        input.deploymentStrategyOptions?.let { field(DEPLOYMENTSTRATEGYOPTIONS_DESCRIPTOR, it, ::serializeDeploymentStrategyOptionsDocument) }
        input.domainEndpointOptions?.let { field(DOMAINENDPOINTOPTIONS_DESCRIPTOR, it, ::serializeDomainEndpointOptionsDocument) }
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        input.ebsOptions?.let { field(EBSOPTIONS_DESCRIPTOR, it, ::serializeEbsOptionsDocument) }
        input.elasticsearchClusterConfig?.let { field(ELASTICSEARCHCLUSTERCONFIG_DESCRIPTOR, it, ::serializeElasticsearchClusterConfigDocument) }
        input.encryptionAtRestOptions?.let { field(ENCRYPTIONATRESTOPTIONS_DESCRIPTOR, it, ::serializeEncryptionAtRestOptionsDocument) }
        input.logPublishingOptions?.let { mapField(LOGPUBLISHINGOPTIONS_DESCRIPTOR) {
            // keys are written by their LogType wire value
            for ((key, value) in it) {
                // Each LogPublishingOption value is wrapped with asSdkSerializable so the map
                // writer can call serializeLogPublishingOptionDocument for it.
                entry(key.value, value.asSdkSerializable(::serializeLogPublishingOptionDocument))
            }
        } }
        input.nodeToNodeEncryptionOptions?.let { field(NODETONODEENCRYPTIONOPTIONS_DESCRIPTOR, it, ::serializeNodeToNodeEncryptionOptionsDocument) }
        input.snapshotOptions?.let { field(SNAPSHOTOPTIONS_DESCRIPTOR, it, ::serializeSnapshotOptionsDocument) }
        input.vpcOptions?.let { field(VPCOPTIONS_DESCRIPTOR, it, ::serializeVpcOptionsDocument) }
    }.endStruct()
    // endStruct has already closed the object at this point, so these bytes are the complete JSON
    // text.
    return serializer.toByteArray()
}

/**
 * Builds the request in three steps: the POST method, then the path, then the JSON body and its
 * content type.
 */
internal class UpdateElasticsearchDomainConfigOperationSerializer : HttpSerializer.NonStreaming<UpdateElasticsearchDomainConfigRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateElasticsearchDomainConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null domainName makes requireNotNull throw IllegalArgumentException before any
            // path segment is added. Past this check the compiler treats domainName as non-null,
            // which is what allows its use further down.
            requireNotNull(input.domainName) { "domainName is bound to the URI and must not be null" }
            // Each segment is encoded on its own and then joined with slashes, so the fixed
            // literals and the label end up as separate path parts.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2015-01-01"))
                add(PercentEncoding.Path.encode("es"))
                add(PercentEncoding.Path.encode("domain"))
                // The domain name goes through label encoding rather than plain path encoding, so
                // reserved characters in it are escaped and stay inside this one segment.
                add(PercentEncoding.SmithyLabel.encode(input.domainName))
                add(PercentEncoding.Path.encode("config"))
            }
        }

        // The body is always built, even when every optional field is null.
        val payload = serializeUpdateElasticsearchDomainConfigOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves alone any Content-Type that something else has already set on the
            // builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
