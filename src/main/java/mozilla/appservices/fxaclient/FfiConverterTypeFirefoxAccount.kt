/*
 * Passes FirefoxAccount objects across the native boundary as raw pointers: lower hands out the
 * pointer from uniffiClonePointer, lift wraps a pointer in a new FirefoxAccount, and read and
 * write move that pointer through a buffer as one 8-byte long.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeFirefoxAccount : FfiConverter<FirefoxAccount, Pointer> {
    override fun lower(value: FirefoxAccount): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): FirefoxAccount {
        return FirefoxAccount(value)
    }

    override fun read(buf: ByteBuffer): FirefoxAccount {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: FirefoxAccount) = 8UL

    override fun write(
        value: FirefoxAccount,
        buf: ByteBuffer,
    ) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
