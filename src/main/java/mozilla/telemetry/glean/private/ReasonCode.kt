package mozilla.telemetry.glean.private

/**
 * A reason a ping is submitted for: its position in the ping's reasonCodes.
 */
interface ReasonCode {
    /**
     * Enums that do not override this throw IllegalStateException once a reason is submitted.
     */
    fun code(): Int = error("can't determine reason code")
}

/** For pings that have no reasons. */
enum class NoReasonCodes : ReasonCode
