/*
 * Closed set of log kinds with a fallback. Four named objects carry fixed wire strings, fromValue
 * maps text back to them, and value turns a LogType back into text.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

sealed class LogType {
    abstract val value: String

    data object IndexSlowLogs : LogType() { override val value = "INDEX_SLOW_LOGS" }
    data object SearchSlowLogs : LogType() { override val value = "SEARCH_SLOW_LOGS" }
    data object EsApplicationLogs : LogType() { override val value = "ES_APPLICATION_LOGS" }
    data object AuditLogs : LogType() { override val value = "AUDIT_LOGS" }
    /**
     * Keeps unrecognised text so that value returns it unchanged. Note that
     * SdkUnknown("AUDIT_LOGS") created directly is not equal to AuditLogs.
     */
    data class SdkUnknown(override val value: String) : LogType()

    companion object {
        /**
         * Matching is exact and case-sensitive: "AUDIT_LOGS" gives AuditLogs, but "audit_logs"
         * gives SdkUnknown("audit_logs").
         */
        fun fromValue(value: String): LogType = when (value) {
            "INDEX_SLOW_LOGS" -> IndexSlowLogs
            "SEARCH_SLOW_LOGS" -> SearchSlowLogs
            "ES_APPLICATION_LOGS" -> EsApplicationLogs
            "AUDIT_LOGS" -> AuditLogs
            else -> SdkUnknown(value)
        }
    }
}
