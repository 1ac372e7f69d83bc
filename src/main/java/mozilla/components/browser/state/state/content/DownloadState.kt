package mozilla.components.browser.state.state.content

/**
 * A download's state; the downloads database stores its [Status] by id.
 */
class DownloadState {
    /**
     * Where a download stands. The id is what the downloads database writes, so it must not change.
     */
    enum class Status(val id: Int) {
        /**
         * These ids are stored; a new status needs a new id, and no id may be reused.
         */
        INITIATED(1),
        DOWNLOADING(2),
        PAUSED(3),
        CANCELLED(4),
        FAILED(5),
        COMPLETED(6),
    }
}
