/*
 * Serializes a list of DeviceCapability values as an Int count and then the elements in order, and
 * reads them back the same way through FfiConverterTypeDeviceCapability.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

object FfiConverterSequenceTypeDeviceCapability: FfiConverterRustBuffer<List<DeviceCapability>> {
    override fun read(buf: ByteBuffer): List<DeviceCapability> {
        // A negative count makes the List construction throw IllegalArgumentException; otherwise
        // exactly len elements are read, moving the buffer forward.
        val len = buf.getInt()
        return List<DeviceCapability>(len) {
            FfiConverterTypeDeviceCapability.read(buf)
        }
    }

    override fun allocationSize(value: List<DeviceCapability>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDeviceCapability.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DeviceCapability>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { item ->
            FfiConverterTypeDeviceCapability.write(item, buf)
        }
    }
}
