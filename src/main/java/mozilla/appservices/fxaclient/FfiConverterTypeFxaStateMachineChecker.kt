/*
 * Passes FxaStateMachineChecker objects as a raw pointer. lift wraps a Pointer in a new object,
 * and lower hands out the pointer returned by uniffiClonePointer. read and write store that
 * pointer's address as an 8-byte long, which is why allocationSize is fixed at 8.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeFxaStateMachineChecker: FfiConverter<FxaStateMachineChecker, Pointer> {
    override fun lift(value: Pointer): FxaStateMachineChecker {
        return FxaStateMachineChecker(value)
    }

    override fun lower(value: FxaStateMachineChecker): Pointer {
        return value.uniffiClonePointer()
    }

    override fun read(buf: ByteBuffer): FxaStateMachineChecker {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: FxaStateMachineChecker) = 8UL

    override fun write(value: FxaStateMachineChecker, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
