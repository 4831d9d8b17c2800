/*
 * Follows the same pattern as EsPartitionInstanceType with only two known strings. fromValue
 * returns the matching object or wraps any other string in SdkUnknown, including strings known
 * only to EsPartitionInstanceType such as "t3.nano.elasticsearch".
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class EsWarmPartitionInstanceType {
    abstract val value: String

    data object Ultrawarm1MediumElasticsearch : EsWarmPartitionInstanceType() { override val value = "ultrawarm1.medium.elasticsearch" }
    data object Ultrawarm1LargeElasticsearch : EsWarmPartitionInstanceType() { override val value = "ultrawarm1.large.elasticsearch" }
    data class SdkUnknown(override val value: String) : EsWarmPartitionInstanceType()

    companion object {
        fun fromValue(value: String): EsWarmPartitionInstanceType = when (value) {
            "ultrawarm1.medium.elasticsearch" -> Ultrawarm1MediumElasticsearch
            "ultrawarm1.large.elasticsearch" -> Ultrawarm1LargeElasticsearch
            else -> SdkUnknown(value)
        }
    }
}
