/*
 * Serializes DeviceConfig as three consecutive fields (name, deviceType, capabilities), and read,
 * allocationSize and write keep that same order because the buffer carries only raw field bytes
 * with nothing marking where one field stops.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

import mozilla.appservices.sync15.FfiConverterTypeDeviceType

public object FfiConverterTypeDeviceConfig : FfiConverterRustBuffer<DeviceConfig> {
    override fun read(buf: ByteBuffer): DeviceConfig {
        return DeviceConfig(
            name = FfiConverterString.read(buf),
            deviceType = FfiConverterTypeDeviceType.read(buf),
            capabilities = FfiConverterSequenceTypeDeviceCapability.read(buf),
        )
    }

    override fun allocationSize(value: DeviceConfig) =
        (
            FfiConverterString.allocationSize(value.name) +
                FfiConverterTypeDeviceType.allocationSize(value.deviceType) +
                FfiConverterSequenceTypeDeviceCapability.allocationSize(value.capabilities)
        )

    override fun write(
        value: DeviceConfig,
        buf: ByteBuffer,
    ) {
        // Write order must match read's argument order exactly; swapping lines here would make
        // read decode the name's bytes as a device type.
        FfiConverterString.write(value.name, buf)
        FfiConverterTypeDeviceType.write(value.deviceType, buf)
        FfiConverterSequenceTypeDeviceCapability.write(value.capabilities, buf)
    }
}
