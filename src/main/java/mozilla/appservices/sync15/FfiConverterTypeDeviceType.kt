package mozilla.appservices.sync15

import java.nio.ByteBuffer

/** A DeviceType crosses as an i32: its position in the enum, counted from 1. */
public object FfiConverterTypeDeviceType : FfiConverterRustBuffer<DeviceType> {
    override fun read(buf: ByteBuffer) =
        try {
            // Wire value 1 is the first constant; 0, a negative value or one past the last throws.
            DeviceType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    /**
     * Always four bytes, the i32 written below.
     */
    override fun allocationSize(value: DeviceType) = 4UL

    override fun write(value: DeviceType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
