package mozilla.components.feature.downloads.db

import mozilla.components.browser.state.state.content.DownloadState

/**
 * One row of the `downloads` table.
 */
data class DownloadEntity(
    val id: String,
    val url: String,
    val fileName: String?,
    val contentType: String?,
    val contentLength: Long?,
    val status: DownloadState.Status,
    val destinationDirectory: String,
    val createdAt: Long,
)
