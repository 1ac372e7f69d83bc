/*
 * Handles nullable Device values in the RustBuffer format: one tag byte, then the Device encoding
 * only when the tag is 1.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDevice: FfiConverterRustBuffer<Device?> {
    override fun allocationSize(value: Device?): ULong {
        if (value === null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeDevice.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): Device? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDevice.read(buf)
    }

    override fun write(value: Device?, buf: ByteBuffer) {
        // Read and write must agree on tag-then-value order; writing the tag first lets read
        // decide before decoding a Device.
        if (value === null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDevice.write(value, buf)
        }
    }
}
