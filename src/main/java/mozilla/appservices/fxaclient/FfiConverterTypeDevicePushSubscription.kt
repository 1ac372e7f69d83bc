/*
 * Encodes a DevicePushSubscription as three strings in sequence (endpoint, publicKey, authKey) and
 * decodes them back in that same order.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeDevicePushSubscription : FfiConverterRustBuffer<DevicePushSubscription> {
    override fun read(buf: ByteBuffer): DevicePushSubscription {
        return DevicePushSubscription(
            endpoint = FfiConverterString.read(buf),
            publicKey = FfiConverterString.read(buf),
            authKey = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DevicePushSubscription) =
        (
            FfiConverterString.allocationSize(value.endpoint) +
                FfiConverterString.allocationSize(value.publicKey) +
                FfiConverterString.allocationSize(value.authKey)
        )

    override fun write(
        value: DevicePushSubscription,
        buf: ByteBuffer,
    ) {
        // All three fields use the same string converter, so changing the order here would not
        // fail outright; read would just put the endpoint text into another field.
        FfiConverterString.write(value.endpoint, buf)
        FfiConverterString.write(value.publicKey, buf)
        FfiConverterString.write(value.authKey, buf)
    }
}
