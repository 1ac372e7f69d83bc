package mozilla.telemetry.glean.internal

/**
 * The error an OnGleanEvents callback may report back to the core.
 */
sealed class CallbackException(message: String) : kotlin.Exception(message) {
    /**
     * The only variant; FfiConverterTypeCallbackError gives it code 1.
     */
    class UnexpectedException(message: String) : CallbackException(message)
}
