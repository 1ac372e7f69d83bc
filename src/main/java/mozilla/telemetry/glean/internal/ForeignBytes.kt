package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * Bytes owned by the JVM side that the native side copies (ffi_glean_core_rustbuffer_from_bytes).
 */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    /**
     * FieldOrder must match the native struct: len first, then data.
     */
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
