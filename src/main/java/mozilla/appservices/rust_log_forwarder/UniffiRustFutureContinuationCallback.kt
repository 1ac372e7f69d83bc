/*
 * JNA callback receiving a caller-supplied data value and a poll result byte.
 */
package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Callback

internal interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(`data`: Long,`pollResult`: Byte,)
}
