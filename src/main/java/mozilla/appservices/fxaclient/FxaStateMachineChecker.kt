package mozilla.appservices.fxaclient

import com.sun.jna.Pointer

/** The native checker of the account state machine's steps, held by its pointer. */
open class FxaStateMachineChecker(val pointer: Pointer) {
    /** Clone the pointer, for when it will be passed (and consumed) by a Rust function. */
    fun uniffiClonePointer(): Pointer {
        // The clone is a separate reference, so this object's own pointer stays usable after a
        // callee consumes the clone.
        return rustCall() { status ->
            UniffiLib.INSTANCE.uniffi_fxa_client_fn_clone_fxastatemachinechecker(pointer, status)
        }
    }
}
