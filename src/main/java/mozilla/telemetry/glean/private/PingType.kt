package mozilla.telemetry.glean.private

/**
 * A ping of the application's own; the older definitions give only name, includeClientId,
 * sendIfEmpty and reasonCodes, so the rest take the core's usual values.
 */
class PingType<ReasonCodesEnum>(
    name: String,
    includeClientId: Boolean,
    sendIfEmpty: Boolean,
    preciseTimestamps: Boolean = true,
    includeInfoSections: Boolean = true,
    enabled: Boolean = true,
    schedulesPings: List<String> = listOf(),
    val reasonCodes: List<String>,
) where ReasonCodesEnum : Enum<ReasonCodesEnum>, ReasonCodesEnum : ReasonCode {
    /**
     * The defaults fill in the arguments that older definitions do not give.
     */
    private val inner = mozilla.telemetry.glean.internal.PingType(
        name, includeClientId, sendIfEmpty, preciseTimestamps, includeInfoSections, enabled, schedulesPings, reasonCodes,
    )

    /** Collects the ping's data now and queues it for upload, with the reason's name if given. */
    fun submit(reason: ReasonCodesEnum? = null) {
        // code() indexes reasonCodes, so the enum order and the reasonCodes order must agree:
        // code() 1 sends reasonCodes[1]. An index out of range throws IndexOutOfBoundsException.
        inner.submit(reason?.let { reasonCodes[it.code()] })
    }
}
