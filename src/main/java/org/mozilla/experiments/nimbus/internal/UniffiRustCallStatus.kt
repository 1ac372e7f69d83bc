/*
 * Mirrors a native call-status struct: code 0, 1 and 2 mean success, error and panic, and
 * error_buf carries details.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Structure

/**
 * FieldOrder fixes the layout: code first, then error_buf.
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess(): Boolean {
        return code.toInt() == 0
    }

    fun isError(): Boolean {
        return code.toInt() == 1
    }

    fun isPanic(): Boolean {
        return code.toInt() == 2
    }

    companion object
}
