package mozilla.components.lib.crash.db

/**
 * A crash together with the reports sent for it.
 */
data class CrashWithReports(
    val crash: CrashEntity,
    val reports: List<ReportEntity>,
)
