/*
 * Encodes UploadTaskAction as a 4-byte int equal to its ordinal plus one.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeUploadTaskAction : FfiConverterRustBuffer<UploadTaskAction> {
    override fun read(buffer: ByteBuffer) = try {
        // Subtracting one undoes write's offset, so an input of 0, or one past the last constant,
        // fails here and is rethrown as a RuntimeException.
        UploadTaskAction.values()[buffer.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: UploadTaskAction) = 4UL

    override fun write(value: UploadTaskAction, buffer: ByteBuffer) {
        buffer.putInt(value.ordinal + 1)
    }
}
