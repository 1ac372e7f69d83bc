/*
 * Declares crash storage calls: inserts return a Long, two suspend reads give a list and a count,
 * and crashes with reports stream as LiveData.
 */
package mozilla.components.lib.crash.db

import androidx.lifecycle.LiveData

/**
 * Reads and writes the `crashes` and `reports` tables.
 */
interface CrashDao {
    fun insertCrash(crash: CrashEntity): Long

    fun insertReport(report: ReportEntity): Long

    fun deleteAll()

    suspend fun getCrashesWithoutReports(): List<CrashWithReports>

    fun getCrashesWithReports(): LiveData<List<CrashWithReports>>

    suspend fun numberOfUnsentCrashes(): Int
}
