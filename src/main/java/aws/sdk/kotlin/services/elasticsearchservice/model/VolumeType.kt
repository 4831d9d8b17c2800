/*
 * Maps volume type strings to four known objects by exact match on lowercase text. "gp3" gives
 * Gp3, while "GP3" or any other string becomes SdkUnknown carrying the original text.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class VolumeType {
    abstract val value: String

    data object Standard : VolumeType() { override val value = "standard" }
    data object Gp2 : VolumeType() { override val value = "gp2" }
    data object Io1 : VolumeType() { override val value = "io1" }
    data object Gp3 : VolumeType() { override val value = "gp3" }
    data class SdkUnknown(override val value: String) : VolumeType()

    companion object {
        fun fromValue(value: String): VolumeType = when (value) {
            "standard" -> Standard
            "gp2" -> Gp2
            "io1" -> Io1
            "gp3" -> Gp3
            else -> SdkUnknown(value)
        }
    }
}
