package mozilla.telemetry.glean.internal

/**
 * Converts OnGleanEvents through FfiConverterCallbackInterface, with no members of its own.
 */
public object FfiConverterTypeOnGleanEvents : FfiConverterCallbackInterface<OnGleanEvents>()
