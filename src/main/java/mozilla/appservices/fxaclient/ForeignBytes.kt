package mozilla.appservices.fxaclient

import com.sun.jna.Pointer
import com.sun.jna.Structure

/** Bytes owned by this side, handed to the native side to copy. */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    /**
     * An Int length, unlike RustBuffer's Long fields; the field order must match the native
     * struct.
     */
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
