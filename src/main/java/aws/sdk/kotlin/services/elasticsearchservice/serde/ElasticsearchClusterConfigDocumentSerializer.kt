/*
 * Writes an ElasticsearchClusterConfig as a JSON object using the same eleven keys that the
 * matching deserializer reads. The descriptors are built on each call and registered in
 * OBJ_DESCRIPTOR. serializeStruct then emits one entry for each non-null property, in the order
 * listed. Scalars go straight to field, enums are written as their value string, and the two
 * nested structs are handed to their own serializer functions.
 */
package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.sdk.kotlin.services.elasticsearchservice.model.ElasticsearchClusterConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeElasticsearchClusterConfigDocument(serializer: Serializer, input: ElasticsearchClusterConfig) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference writes the nested ColdStorageOptions object through this
        // serializer; a null coldStorageOptions omits the key rather than writing JSON null.
        input.coldStorageOptions?.let { field(COLDSTORAGEOPTIONS_DESCRIPTOR, it, ::serializeColdStorageOptionsDocument) }
        // A count of 0 is written as 0; only a null count leaves the key out.
        input.dedicatedMasterCount?.let { field(DEDICATEDMASTERCOUNT_DESCRIPTOR, it) }
        // false passes the ?.let filter, so an explicit false is sent, while null means the key is
        // not sent.
        input.dedicatedMasterEnabled?.let { field(DEDICATEDMASTERENABLED_DESCRIPTOR, it) }
        // The enum is emitted through .value, so the JSON holds its string form rather than the
        // Kotlin constant name.
        input.dedicatedMasterType?.let { field(DEDICATEDMASTERTYPE_DESCRIPTOR, it.value) }
        input.instanceCount?.let { field(INSTANCECOUNT_DESCRIPTOR, it) }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it.value) }
        input.warmCount?.let { field(WARMCOUNT_DESCRIPTOR, it) }
        input.warmEnabled?.let { field(WARMENABLED_DESCRIPTOR, it) }
        input.warmType?.let { field(WARMTYPE_DESCRIPTOR, it.value) }
        // ZoneAwarenessConfig follows the same nested pattern, with
        // serializeZoneAwarenessConfigDocument writing the inner object.
        input.zoneAwarenessConfig?.let { field(ZONEAWARENESSCONFIG_DESCRIPTOR, it, ::serializeZoneAwarenessConfigDocument) }
        input.zoneAwarenessEnabled?.let { field(ZONEAWARENESSENABLED_DESCRIPTOR, it) }
    }
}
