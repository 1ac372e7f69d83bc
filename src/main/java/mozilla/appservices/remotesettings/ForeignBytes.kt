package mozilla.appservices.remotesettings

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * Bytes owned by Kotlin, lent to native code for the length of one call.
 */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    /**
     * ByValue passes the struct itself, not a pointer to it, in native calls.
     */
    class ByValue : ForeignBytes(), Structure.ByValue
}
