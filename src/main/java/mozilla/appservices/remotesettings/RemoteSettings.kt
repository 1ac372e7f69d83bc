package mozilla.appservices.remotesettings

import com.sun.jna.Pointer

/**
 * A handle to a native remote-settings client object.
 */
class RemoteSettings(private val pointer: Pointer) {
    /**
     * Returns the pointer the native clone call gives back; a failed call status throws.
     */
    fun uniffiClonePointer(): Pointer = uniffiRustCall { status ->
        UniffiLib.INSTANCE.uniffi_remote_settings_fn_clone_remotesettings(pointer, status)
    }
}
