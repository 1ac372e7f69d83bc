/*
 * Converts DeviceSettings to and from buffer bytes as three fields in fixed order: fxaDeviceId,
 * name, then kind. The first two go through FfiConverterString and kind through
 * FfiConverterTypeDeviceType. Read and write must keep that same order, since the stream carries
 * no field names or tags.
 */
package mozilla.appservices.syncmanager

import java.nio.ByteBuffer
import mozilla.appservices.sync15.FfiConverterTypeDeviceType

public object FfiConverterTypeDeviceSettings: FfiConverterRustBuffer<DeviceSettings> {
    override fun read(buffer: ByteBuffer): DeviceSettings {
        return DeviceSettings(
            fxaDeviceId = FfiConverterString.read(buffer),
            name = FfiConverterString.read(buffer),
            kind = FfiConverterTypeDeviceType.read(buffer),
        )
    }

    override fun allocationSize(value: DeviceSettings) = (
            FfiConverterString.allocationSize(value.fxaDeviceId) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterTypeDeviceType.allocationSize(value.kind).toLong()
    )

    override fun write(value: DeviceSettings, buffer: ByteBuffer) {
        FfiConverterString.write(value.fxaDeviceId, buffer)
        FfiConverterString.write(value.name, buffer)
        FfiConverterTypeDeviceType.write(value.kind, buffer)
    }
}
