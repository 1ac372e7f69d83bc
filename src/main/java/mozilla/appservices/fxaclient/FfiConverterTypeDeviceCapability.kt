package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/** A DeviceCapability crosses as an i32: its position in the enum, counted from 1. */
public object FfiConverterTypeDeviceCapability : FfiConverterRustBuffer<DeviceCapability> {
    override fun read(buf: ByteBuffer) =
        try {
            // Wire values start at 1: 1 reads the first constant, while 0 or one past the end
            // fails.
            DeviceCapability.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: DeviceCapability) = 4UL

    override fun write(value: DeviceCapability, buf: ByteBuffer) {
        // Reordering or inserting constants changes the wire values, so both sides must agree on
        // the order.
        buf.putInt(value.ordinal + 1)
    }
}
