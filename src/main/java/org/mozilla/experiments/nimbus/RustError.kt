/*
 * Carries a native call's status code and, on failure, a pointer to a native-owned UTF-8 message.
 * Code zero means success. getMessage reads the message, and ensureConsumed releases it once and
 * clears the pointer, so a repeat call does nothing. consumeErrorMessage does both, and
 * intoException consumes the message and then throws.
 */
package org.mozilla.experiments.nimbus

import com.sun.jna.Pointer
import com.sun.jna.Structure

@Structure.FieldOrder("code", "message")
open class RustError : Structure() {
    @JvmField var code: Int = 0
    @JvmField var message: Pointer? = null // Note: this is a `*mut u8` instance, but we want to avoid using it after freeing it.

    fun isSuccess(): Boolean {
        return code == 0
    }

    fun isFailure(): Boolean {
        return code != 0
    }

    /**
     * Locks on this, as ensureConsumed does, so reading and freeing the message cannot interleave
     * across threads.
     */
    @Synchronized
    fun consumeErrorMessage(): String {
        val result = this.getMessage()
        if (this.message != null) {
            this.ensureConsumed()
        }
        // Checked after freeing, so a missing message still throws.
        if (result == null) {
            throw NullPointerException("consumeErrorMessage called with null message!")
        }
        return result
    }

    fun ensureConsumed() {
        synchronized(this) {
            if (this.message != null) {
                rustCall { err ->
                    _UniFFILib.INSTANCE.ffi_nimbus_38e_string_free(this.message!!, err)
                }
                // Clearing the pointer keeps the string from being freed twice.
                this.message = null
            }
        }
    }

    fun getMessage(): String? {
        val msgPtr = this.message
        if (msgPtr != null) {
            return msgPtr.getString(0, "utf8")
        } else {
            return null
        }
    }

    open fun <E: Exception> intoException(): E {
        if (!isFailure()) {
            throw RuntimeException("[Bug] intoException called on non-failure!")
        }
        this.consumeErrorMessage()
        // Never returns normally; every path throws.
        throw RuntimeException("Generic errors are not implemented yet")
    }
}
