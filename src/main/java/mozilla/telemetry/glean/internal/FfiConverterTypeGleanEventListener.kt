/*
 * Callback converter for GleanEventListener, with its own inherited handle map.
 */
package mozilla.telemetry.glean.internal

public object FfiConverterTypeGleanEventListener : FfiConverterCallbackInterface<GleanEventListener>()
