/*
 * Reads a JSON object into an ElasticsearchClusterConfig by matching each key against eleven field
 * descriptors and writing the decoded value into a builder. Nested objects go to their own
 * document readers, which share the same deserializer, and enum strings are mapped through
 * fromValue. The loop runs until findNextFieldIndex returns null, keys with no matching descriptor
 * are skipped, and the builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeElasticsearchClusterConfigDocument(deserializer: Deserializer): ElasticsearchClusterConfig {
    val builder = ElasticsearchClusterConfig.Builder()
    val COLDSTORAGEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ColdStorageOptions"))
    val DEDICATEDMASTERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DedicatedMasterCount"))
    val DEDICATEDMASTERENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DedicatedMasterEnabled"))
    val DEDICATEDMASTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DedicatedMasterType"))
    val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InstanceType"))
    val WARMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("WarmCount"))
    val WARMENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("WarmEnabled"))
    val WARMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("WarmType"))
    val ZONEAWARENESSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ZoneAwarenessConfig"))
    val ZONEAWARENESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ZoneAwarenessEnabled"))
    // The when branches below compare findNextFieldIndex against each descriptor's index, so a
    // descriptor must be registered here for its key to be recognised.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLDSTORAGEOPTIONS_DESCRIPTOR)
        field(DEDICATEDMASTERCOUNT_DESCRIPTOR)
        field(DEDICATEDMASTERENABLED_DESCRIPTOR)
        field(DEDICATEDMASTERTYPE_DESCRIPTOR)
        field(INSTANCECOUNT_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(WARMCOUNT_DESCRIPTOR)
        field(WARMENABLED_DESCRIPTOR)
        field(WARMTYPE_DESCRIPTOR)
        field(ZONEAWARENESSCONFIG_DESCRIPTOR)
        field(ZONEAWARENESSENABLED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A nested struct is read by its own document function on the same deserializer,
                // which reads the whole inner object before the loop asks for the next key.
                COLDSTORAGEOPTIONS_DESCRIPTOR.index -> builder.coldStorageOptions = deserializeColdStorageOptionsDocument(deserializer)
                DEDICATEDMASTERCOUNT_DESCRIPTOR.index -> builder.dedicatedMasterCount = deserializeInt()
                DEDICATEDMASTERENABLED_DESCRIPTOR.index -> builder.dedicatedMasterEnabled = deserializeBoolean()
                // Dedicated master and data node types both decode through
                // EsPartitionInstanceType.fromValue, so the same set of strings applies to either
                // key.
                DEDICATEDMASTERTYPE_DESCRIPTOR.index -> builder.dedicatedMasterType = EsPartitionInstanceType.fromValue(deserializeString())
                INSTANCECOUNT_DESCRIPTOR.index -> builder.instanceCount = deserializeInt()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = EsPartitionInstanceType.fromValue(deserializeString())
                WARMCOUNT_DESCRIPTOR.index -> builder.warmCount = deserializeInt()
                WARMENABLED_DESCRIPTOR.index -> builder.warmEnabled = deserializeBoolean()
                // Warm nodes use a separate enum, EsWarmPartitionInstanceType, so this key is
                // decoded by a different fromValue from InstanceType.
                WARMTYPE_DESCRIPTOR.index -> builder.warmType = EsWarmPartitionInstanceType.fromValue(deserializeString())
                ZONEAWARENESSCONFIG_DESCRIPTOR.index -> builder.zoneAwarenessConfig = deserializeZoneAwarenessConfigDocument(deserializer)
                ZONEAWARENESSENABLED_DESCRIPTOR.index -> builder.zoneAwarenessEnabled = deserializeBoolean()
                // null signals the end of the object. Any other index not listed has its value
                // skipped, so extra keys in the response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that were absent leave their builder properties unset.
    return builder.correctErrors().build()
}
