package mozilla.appservices.sync15

/** The kind of device an account's client runs on. */
enum class DeviceType {
    DESKTOP,
    MOBILE,
    TABLET,
    VR,
    TV,
    UNKNOWN,
    ;

    /**
     * The empty companion object lets other files add extension members to the enum.
     */
    companion object
}
