/*
 * Adds null support to the DevicePushSubscription converter by prefixing a byte: 0 stands for
 * null, and 1 for a subscription encoded right after it by the inner converter.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDevicePushSubscription: FfiConverterRustBuffer<DevicePushSubscription?> {
    override fun allocationSize(value: DevicePushSubscription?): ULong {
        if (value === null) {
            return 1UL
        } else {
            // The extra byte counted here is the tag that write puts first, so the size covers the
            // tag as well as the subscription.
            return 1UL + FfiConverterTypeDevicePushSubscription.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): DevicePushSubscription? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDevicePushSubscription.read(buf)
    }

    override fun write(value: DevicePushSubscription?, buf: ByteBuffer) {
        if (value === null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDevicePushSubscription.write(value, buf)
        }
    }
}
