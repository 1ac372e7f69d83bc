package mozilla.components.lib.crash.db

/**
 * One row of the `crashes` table. [runtimeTags] and [breadcrumbs] are stored as JSON.
 */
data class CrashEntity(
    val crashType: CrashType,
    val uuid: String,
    val runtimeTags: Map<String, String>,
    val breadcrumbs: List<String>?,
    val createdAt: Long,
    val stacktrace: String,
    val throwableData: ByteArray?,
    val minidumpPath: String?,
    val processType: String?,
    val minidumpSuccess: Boolean?,
    val extrasPath: String?,
    val remoteType: String?,
)
