package mozilla.appservices.fxaclient

/** Whether a close-tabs command reached its device; if not, the URLs it did not close. */
sealed class CloseTabsResult {

    /**
     * Ok is a singleton; only TabsNotClosed carries URLs.
     */
    object Ok : CloseTabsResult()
    data class TabsNotClosed(val urls: List<String>) : CloseTabsResult() {
        companion object
    }

    companion object
}
