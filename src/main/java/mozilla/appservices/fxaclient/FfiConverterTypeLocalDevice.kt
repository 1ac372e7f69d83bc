/*
 * Encodes a LocalDevice as its six fields back to back in a fixed order: id, displayName,
 * deviceType, capabilities, pushSubscription, pushEndpointExpired. read, allocationSize and write
 * must list them in the same order, because no tags or names separate the fields in the bytes.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer
import mozilla.appservices.sync15.FfiConverterTypeDeviceType

public object FfiConverterTypeLocalDevice : FfiConverterRustBuffer<LocalDevice> {
    override fun read(buf: ByteBuffer): LocalDevice {
        return LocalDevice(
            id = FfiConverterString.read(buf),
            displayName = FfiConverterString.read(buf),
            deviceType = FfiConverterTypeDeviceType.read(buf),
            capabilities = FfiConverterSequenceTypeDeviceCapability.read(buf),
            pushSubscription = FfiConverterOptionalTypeDevicePushSubscription.read(buf),
            pushEndpointExpired = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the sum of each field's size; the trailing Boolean always adds one byte.
     */
    override fun allocationSize(value: LocalDevice) =
        (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.displayName) +
            FfiConverterTypeDeviceType.allocationSize(value.deviceType) +
            FfiConverterSequenceTypeDeviceCapability.allocationSize(value.capabilities) +
            FfiConverterOptionalTypeDevicePushSubscription.allocationSize(value.pushSubscription) +
            FfiConverterBoolean.allocationSize(value.pushEndpointExpired)
        )

    override fun write(value: LocalDevice, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.displayName, buf)
        FfiConverterTypeDeviceType.write(value.deviceType, buf)
        FfiConverterSequenceTypeDeviceCapability.write(value.capabilities, buf)
        // pushSubscription may be null, and its optional converter encodes that case.
        FfiConverterOptionalTypeDevicePushSubscription.write(value.pushSubscription, buf)
        FfiConverterBoolean.write(value.pushEndpointExpired, buf)
    }
}
