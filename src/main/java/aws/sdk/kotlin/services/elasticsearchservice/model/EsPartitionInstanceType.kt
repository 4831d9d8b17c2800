/*
 * Models a closed set of instance type strings as a sealed class, with one singleton per known
 * string and a catch-all for anything else. Each known object's value is its exact wire string.
 * fromValue maps a string back to the matching object and wraps any other string in SdkUnknown, so
 * parsing never fails and the original text is kept. The object name follows the string with dots
 * removed and each segment capitalised, so "m5.12xlarge.elasticsearch" becomes
 * M512xlargeElasticsearch. Adding a type needs both a new object and a new branch in fromValue;
 * with only the object, fromValue still returns SdkUnknown for its string.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

/**
 * Because the class is sealed, a when over an instance is exhaustive only if it handles every
 * object plus SdkUnknown, or has an else branch.
 */
sealed class EsPartitionInstanceType {
    /**
     * The string each variant stands for. For known objects it is fixed; for SdkUnknown it is
     * whatever string was passed in. Code holding any variant can read it without a when.
     */
    abstract val value: String

    /**
     * Each data object is a singleton, so two references to the same type compare equal with both
     * == and ===. Its toString prints the object name, not the value string.
     */
    data object M3MediumElasticsearch : EsPartitionInstanceType() { override val value = "m3.medium.elasticsearch" }
    data object M3LargeElasticsearch : EsPartitionInstanceType() { override val value = "m3.large.elasticsearch" }
    data object M3XlargeElasticsearch : EsPartitionInstanceType() { override val value = "m3.xlarge.elasticsearch" }
    data object M32xlargeElasticsearch : EsPartitionInstanceType() { override val value = "m3.2xlarge.elasticsearch" }
    /**
     * The size digits run straight into the family digits in the name: "m4.2xlarge.elasticsearch"
     * is M42xlargeElasticsearch and "m4.10xlarge.elasticsearch" is M410xlargeElasticsearch. The
     * value string, not the name, is the key to read.
     */
    data object M4LargeElasticsearch : EsPartitionInstanceType() { override val value = "m4.large.elasticsearch" }
    data object M4XlargeElasticsearch : EsPartitionInstanceType() { override val value = "m4.xlarge.elasticsearch" }
    data object M42xlargeElasticsearch : EsPartitionInstanceType() { override val value = "m4.2xlarge.elasticsearch" }
    data object M44xlargeElasticsearch : EsPartitionInstanceType() { override val value = "m4.4xlarge.elasticsearch" }
    data object M410xlargeElasticsearch : EsPartitionInstanceType() { override val value = "m4.10xlarge.elasticsearch" }
    data object M5LargeElasticsearch : EsPartitionInstanceType() { override val value = "m5.large.elasticsearch" }
    data object M5XlargeElasticsearch : EsPartitionInstanceType() { override val value = "m5.xlarge.elasticsearch" }
    data object M52xlargeElasticsearch : EsPartitionInstanceType() { override val value = "m5.2xlarge.elasticsearch" }
    data object M54xlargeElasticsearch : EsPartitionInstanceType() { override val value = "m5.4xlarge.elasticsearch" }
    data object M512xlargeElasticsearch : EsPartitionInstanceType() { override val value = "m5.12xlarge.elasticsearch" }
    data object R5LargeElasticsearch : EsPartitionInstanceType() { override val value = "r5.large.elasticsearch" }
    data object R5XlargeElasticsearch : EsPartitionInstanceType() { override val value = "r5.xlarge.elasticsearch" }
    data object R52xlargeElasticsearch : EsPartitionInstanceType() { override val value = "r5.2xlarge.elasticsearch" }
    data object R54xlargeElasticsearch : EsPartitionInstanceType() { override val value = "r5.4xlarge.elasticsearch" }
    data object R512xlargeElasticsearch : EsPartitionInstanceType() { override val value = "r5.12xlarge.elasticsearch" }
    data object C5LargeElasticsearch : EsPartitionInstanceType() { override val value = "c5.large.elasticsearch" }
    data object C5XlargeElasticsearch : EsPartitionInstanceType() { override val value = "c5.xlarge.elasticsearch" }
    data object C52xlargeElasticsearch : EsPartitionInstanceType() { override val value = "c5.2xlarge.elasticsearch" }
    data object C54xlargeElasticsearch : EsPartitionInstanceType() { override val value = "c5.4xlarge.elasticsearch" }
    /**
     * Similar names differ only in the run of digits: "c5.9xlarge" gives C59xlarge and
     * "c5.18xlarge" gives C518xlarge. Check the value string before adding or renaming an entry.
     */
    data object C59xlargeElasticsearch : EsPartitionInstanceType() { override val value = "c5.9xlarge.elasticsearch" }
    data object C518xlargeElasticsearch : EsPartitionInstanceType() { override val value = "c5.18xlarge.elasticsearch" }
    /**
     * Like every other entry, the value ends in ".elasticsearch". fromValue matches the whole
     * string, so "t3.nano" without that suffix becomes SdkUnknown("t3.nano").
     */
    data object T3NanoElasticsearch : EsPartitionInstanceType() { override val value = "t3.nano.elasticsearch" }
    data object T3MicroElasticsearch : EsPartitionInstanceType() { override val value = "t3.micro.elasticsearch" }
    data object T3SmallElasticsearch : EsPartitionInstanceType() { override val value = "t3.small.elasticsearch" }
    data object T3MediumElasticsearch : EsPartitionInstanceType() { override val value = "t3.medium.elasticsearch" }
    data object T3LargeElasticsearch : EsPartitionInstanceType() { override val value = "t3.large.elasticsearch" }
    data object T3XlargeElasticsearch : EsPartitionInstanceType() { override val value = "t3.xlarge.elasticsearch" }
    data object T32xlargeElasticsearch : EsPartitionInstanceType() { override val value = "t3.2xlarge.elasticsearch" }
    /**
     * These two strings are also the only known values of EsWarmPartitionInstanceType. Objects of
     * the two sealed classes are distinct types and never compare equal to each other, even when
     * their value strings match.
     */
    data object Ultrawarm1MediumElasticsearch : EsPartitionInstanceType() { override val value = "ultrawarm1.medium.elasticsearch" }
    data object Ultrawarm1LargeElasticsearch : EsPartitionInstanceType() { override val value = "ultrawarm1.large.elasticsearch" }
    /**
     * Declarations are not grouped strictly by family; here t2 follows ultrawarm1 and r3 follows
     * t2. fromValue does not depend on this order, since each branch tests one distinct, exact
     * string.
     */
    data object T2MicroElasticsearch : EsPartitionInstanceType() { override val value = "t2.micro.elasticsearch" }
    data object T2SmallElasticsearch : EsPartitionInstanceType() { override val value = "t2.small.elasticsearch" }
    data object T2MediumElasticsearch : EsPartitionInstanceType() { override val value = "t2.medium.elasticsearch" }
    data object R3LargeElasticsearch : EsPartitionInstanceType() { override val value = "r3.large.elasticsearch" }
    data object R3XlargeElasticsearch : EsPartitionInstanceType() { override val value = "r3.xlarge.elasticsearch" }
    data object R32xlargeElasticsearch : EsPartitionInstanceType() { override val value = "r3.2xlarge.elasticsearch" }
    data object R34xlargeElasticsearch : EsPartitionInstanceType() { override val value = "r3.4xlarge.elasticsearch" }
    data object R38xlargeElasticsearch : EsPartitionInstanceType() { override val value = "r3.8xlarge.elasticsearch" }
    data object I2XlargeElasticsearch : EsPartitionInstanceType() { override val value = "i2.xlarge.elasticsearch" }
    data object I22xlargeElasticsearch : EsPartitionInstanceType() { override val value = "i2.2xlarge.elasticsearch" }
    data object D2XlargeElasticsearch : EsPartitionInstanceType() { override val value = "d2.xlarge.elasticsearch" }
    data object D22xlargeElasticsearch : EsPartitionInstanceType() { override val value = "d2.2xlarge.elasticsearch" }
    data object D24xlargeElasticsearch : EsPartitionInstanceType() { override val value = "d2.4xlarge.elasticsearch" }
    data object D28xlargeElasticsearch : EsPartitionInstanceType() { override val value = "d2.8xlarge.elasticsearch" }
    /**
     * No two objects share a value string. If a string were listed twice in fromValue, only the
     * first branch could ever match and the later one would be unreachable.
     */
    data object C4LargeElasticsearch : EsPartitionInstanceType() { override val value = "c4.large.elasticsearch" }
    data object C4XlargeElasticsearch : EsPartitionInstanceType() { override val value = "c4.xlarge.elasticsearch" }
    data object C42xlargeElasticsearch : EsPartitionInstanceType() { override val value = "c4.2xlarge.elasticsearch" }
    data object C44xlargeElasticsearch : EsPartitionInstanceType() { override val value = "c4.4xlarge.elasticsearch" }
    data object C48xlargeElasticsearch : EsPartitionInstanceType() { override val value = "c4.8xlarge.elasticsearch" }
    data object R4LargeElasticsearch : EsPartitionInstanceType() { override val value = "r4.large.elasticsearch" }
    data object R4XlargeElasticsearch : EsPartitionInstanceType() { override val value = "r4.xlarge.elasticsearch" }
    data object R42xlargeElasticsearch : EsPartitionInstanceType() { override val value = "r4.2xlarge.elasticsearch" }
    data object R44xlargeElasticsearch : EsPartitionInstanceType() { override val value = "r4.4xlarge.elasticsearch" }
    data object R48xlargeElasticsearch : EsPartitionInstanceType() { override val value = "r4.8xlarge.elasticsearch" }
    data object R416xlargeElasticsearch : EsPartitionInstanceType() { override val value = "r4.16xlarge.elasticsearch" }
    data object I3LargeElasticsearch : EsPartitionInstanceType() { override val value = "i3.large.elasticsearch" }
    data object I3XlargeElasticsearch : EsPartitionInstanceType() { override val value = "i3.xlarge.elasticsearch" }
    data object I32xlargeElasticsearch : EsPartitionInstanceType() { override val value = "i3.2xlarge.elasticsearch" }
    data object I34xlargeElasticsearch : EsPartitionInstanceType() { override val value = "i3.4xlarge.elasticsearch" }
    data object I38xlargeElasticsearch : EsPartitionInstanceType() { override val value = "i3.8xlarge.elasticsearch" }
    data object I316xlargeElasticsearch : EsPartitionInstanceType() { override val value = "i3.16xlarge.elasticsearch" }
    /**
     * Catch-all for strings with no matching object. As a data class it compares by value, so
     * SdkUnknown("x") == SdkUnknown("x"). It never equals a known object with the same string:
     * SdkUnknown("t3.nano.elasticsearch") != T3NanoElasticsearch, so known strings should go
     * through fromValue rather than this constructor.
     */
    data class SdkUnknown(override val value: String) : EsPartitionInstanceType()

    companion object {
        /**
         * Matches the input exactly and case-sensitively against each known string, and for every
         * input fromValue(s).value equals s. For example, "i3.large.elasticsearch" returns
         * I3LargeElasticsearch, while "I3.LARGE.ELASTICSEARCH" returns SdkUnknown holding that
         * same text.
         */
        fun fromValue(value: String): EsPartitionInstanceType = when (value) {
            "m3.medium.elasticsearch" -> M3MediumElasticsearch
            "m3.large.elasticsearch" -> M3LargeElasticsearch
            "m3.xlarge.elasticsearch" -> M3XlargeElasticsearch
            "m3.2xlarge.elasticsearch" -> M32xlargeElasticsearch
            "m4.large.elasticsearch" -> M4LargeElasticsearch
            "m4.xlarge.elasticsearch" -> M4XlargeElasticsearch
            "m4.2xlarge.elasticsearch" -> M42xlargeElasticsearch
            "m4.4xlarge.elasticsearch" -> M44xlargeElasticsearch
            "m4.10xlarge.elasticsearch" -> M410xlargeElasticsearch
            "m5.large.elasticsearch" -> M5LargeElasticsearch
            "m5.xlarge.elasticsearch" -> M5XlargeElasticsearch
            "m5.2xlarge.elasticsearch" -> M52xlargeElasticsearch
            "m5.4xlarge.elasticsearch" -> M54xlargeElasticsearch
            "m5.12xlarge.elasticsearch" -> M512xlargeElasticsearch
            "r5.large.elasticsearch" -> R5LargeElasticsearch
            "r5.xlarge.elasticsearch" -> R5XlargeElasticsearch
            "r5.2xlarge.elasticsearch" -> R52xlargeElasticsearch
            "r5.4xlarge.elasticsearch" -> R54xlargeElasticsearch
            "r5.12xlarge.elasticsearch" -> R512xlargeElasticsearch
            "c5.large.elasticsearch" -> C5LargeElasticsearch
            "c5.xlarge.elasticsearch" -> C5XlargeElasticsearch
            "c5.2xlarge.elasticsearch" -> C52xlargeElasticsearch
            "c5.4xlarge.elasticsearch" -> C54xlargeElasticsearch
            "c5.9xlarge.elasticsearch" -> C59xlargeElasticsearch
            "c5.18xlarge.elasticsearch" -> C518xlargeElasticsearch
            "t3.nano.elasticsearch" -> T3NanoElasticsearch
            "t3.micro.elasticsearch" -> T3MicroElasticsearch
            "t3.small.elasticsearch" -> T3SmallElasticsearch
            "t3.medium.elasticsearch" -> T3MediumElasticsearch
            "t3.large.elasticsearch" -> T3LargeElasticsearch
            "t3.xlarge.elasticsearch" -> T3XlargeElasticsearch
            "t3.2xlarge.elasticsearch" -> T32xlargeElasticsearch
            "ultrawarm1.medium.elasticsearch" -> Ultrawarm1MediumElasticsearch
            "ultrawarm1.large.elasticsearch" -> Ultrawarm1LargeElasticsearch
            "t2.micro.elasticsearch" -> T2MicroElasticsearch
            "t2.small.elasticsearch" -> T2SmallElasticsearch
            "t2.medium.elasticsearch" -> T2MediumElasticsearch
            "r3.large.elasticsearch" -> R3LargeElasticsearch
            "r3.xlarge.elasticsearch" -> R3XlargeElasticsearch
            "r3.2xlarge.elasticsearch" -> R32xlargeElasticsearch
            "r3.4xlarge.elasticsearch" -> R34xlargeElasticsearch
            "r3.8xlarge.elasticsearch" -> R38xlargeElasticsearch
            "i2.xlarge.elasticsearch" -> I2XlargeElasticsearch
            "i2.2xlarge.elasticsearch" -> I22xlargeElasticsearch
            "d2.xlarge.elasticsearch" -> D2XlargeElasticsearch
            "d2.2xlarge.elasticsearch" -> D22xlargeElasticsearch
            "d2.4xlarge.elasticsearch" -> D24xlargeElasticsearch
            "d2.8xlarge.elasticsearch" -> D28xlargeElasticsearch
            "c4.large.elasticsearch" -> C4LargeElasticsearch
            "c4.xlarge.elasticsearch" -> C4XlargeElasticsearch
            "c4.2xlarge.elasticsearch" -> C42xlargeElasticsearch
            "c4.4xlarge.elasticsearch" -> C44xlargeElasticsearch
            "c4.8xlarge.elasticsearch" -> C48xlargeElasticsearch
            "r4.large.elasticsearch" -> R4LargeElasticsearch
            "r4.xlarge.elasticsearch" -> R4XlargeElasticsearch
            "r4.2xlarge.elasticsearch" -> R42xlargeElasticsearch
            "r4.4xlarge.elasticsearch" -> R44xlargeElasticsearch
            "r4.8xlarge.elasticsearch" -> R48xlargeElasticsearch
            "r4.16xlarge.elasticsearch" -> R416xlargeElasticsearch
            "i3.large.elasticsearch" -> I3LargeElasticsearch
            "i3.xlarge.elasticsearch" -> I3XlargeElasticsearch
            "i3.2xlarge.elasticsearch" -> I32xlargeElasticsearch
            "i3.4xlarge.elasticsearch" -> I34xlargeElasticsearch
            "i3.8xlarge.elasticsearch" -> I38xlargeElasticsearch
            "i3.16xlarge.elasticsearch" -> I316xlargeElasticsearch
            else -> SdkUnknown(value)
        }
    }
}
