package mozilla.components.feature.downloads.db

import mozilla.components.browser.state.state.content.DownloadState

/**
 * Maps a download status to the integer the `status` column holds, and back.
 */
internal class StatusConverter {
    /**
     * Stores the fixed id, not the ordinal, so reordering the constants leaves stored rows
     * readable.
     */
    fun toId(status: DownloadState.Status): Int = status.id

    /** Null for an id that names no status. */
    fun fromId(id: Int): DownloadState.Status? = DownloadState.Status.values().firstOrNull { it.id == id }
}
