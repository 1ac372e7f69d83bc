package mozilla.appservices.errorsupport

import com.sun.jna.Callback

// FFI type for Rust future continuations
internal interface UniffiRustFutureContinuationCallback : Callback {
    /**
     * Parameter types must stay Long then Byte to match the native callback signature.
     */
    fun callback(`data`: Long, `pollResult`: Byte)
}
