package mozilla.components.lib.crash.db

/**
 * One row of the `reports` table: the report id a crash reporting service gave the crash [crashUuid].
 */
data class ReportEntity(
    val id: Long?,
    val crashUuid: String,
    val serviceId: String,
    val reportId: String,
)
