/*
 * Maps two rollback-mode strings to named objects, with SdkUnknown as the fallback.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class RollbackOnDisable {
    abstract val value: String

    data object NoRollback : RollbackOnDisable() { override val value = "NO_ROLLBACK" }
    data object DefaultRollback : RollbackOnDisable() { override val value = "DEFAULT_ROLLBACK" }
    data class SdkUnknown(override val value: String) : RollbackOnDisable()

    companion object {
        /**
         * "NO_ROLLBACK" gives NoRollback. Any other text, including lowercase forms, gives
         * SdkUnknown holding that text.
         */
        fun fromValue(value: String): RollbackOnDisable = when (value) {
            "NO_ROLLBACK" -> NoRollback
            "DEFAULT_ROLLBACK" -> DefaultRollback
            else -> SdkUnknown(value)
        }
    }
}
