package mozilla.telemetry.glean.internal

/**
 * A failure inside the native library.
 */
class InternalException(message: String) : kotlin.Exception(message)
