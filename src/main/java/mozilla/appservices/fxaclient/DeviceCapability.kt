package mozilla.appservices.fxaclient

/** The commands a device can receive from the account's other devices. */
enum class DeviceCapability {
    SEND_TAB,
    CLOSE_TABS,
    /**
     * The semicolon ends the entry list so that the companion object can follow.
     */
    ;

    companion object
}
