/*
 * Converts Device values to and from a flat byte buffer by chaining per-field converters in one
 * fixed order: id, displayName, deviceType, capabilities, pushSubscription, pushEndpointExpired,
 * isCurrentDevice, lastAccessTime. read, write and allocationSize all walk that same order,
 * because the buffer holds no field names or offsets, so each field's bytes begin where the
 * previous field's bytes end.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

import mozilla.appservices.sync15.FfiConverterTypeDeviceType

public object FfiConverterTypeDevice : FfiConverterRustBuffer<Device> {
    override fun read(buf: ByteBuffer): Device {
        // Named arguments are evaluated top to bottom, so each read moves buf past one field
        // before the next read starts; reordering them would hand each field another field's
        // bytes.
        return Device(
            id = FfiConverterString.read(buf),
            displayName = FfiConverterString.read(buf),
            deviceType = FfiConverterTypeDeviceType.read(buf),
            capabilities = FfiConverterSequenceTypeDeviceCapability.read(buf),
            pushSubscription = FfiConverterOptionalTypeDevicePushSubscription.read(buf),
            pushEndpointExpired = FfiConverterBoolean.read(buf),
            isCurrentDevice = FfiConverterBoolean.read(buf),
            lastAccessTime = FfiConverterOptionalLong.read(buf),
        )
    }

    /**
     * The total is the sum of every field's size, so a buffer of this many bytes fits all that
     * write puts into it.
     */
    override fun allocationSize(value: Device) =
        (
            FfiConverterString.allocationSize(value.id) +
                FfiConverterString.allocationSize(value.displayName) +
                FfiConverterTypeDeviceType.allocationSize(value.deviceType) +
                FfiConverterSequenceTypeDeviceCapability.allocationSize(value.capabilities) +
                FfiConverterOptionalTypeDevicePushSubscription.allocationSize(value.pushSubscription) +
                FfiConverterBoolean.allocationSize(value.pushEndpointExpired) +
                FfiConverterBoolean.allocationSize(value.isCurrentDevice) +
                FfiConverterOptionalLong.allocationSize(value.lastAccessTime)
        )

    override fun write(
        value: Device,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.displayName, buf)
        FfiConverterTypeDeviceType.write(value.deviceType, buf)
        FfiConverterSequenceTypeDeviceCapability.write(value.capabilities, buf)
        FfiConverterOptionalTypeDevicePushSubscription.write(value.pushSubscription, buf)
        FfiConverterBoolean.write(value.pushEndpointExpired, buf)
        FfiConverterBoolean.write(value.isCurrentDevice, buf)
        FfiConverterOptionalLong.write(value.lastAccessTime, buf)
    }
}
