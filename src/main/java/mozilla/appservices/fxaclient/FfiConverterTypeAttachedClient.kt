/*
 * Converts an AttachedClient to and from a ByteBuffer by writing its eight fields one after
 * another with per-field converters, adding no tag or length prefix of its own. read, write and
 * allocationSize walk the fields in the same order, so a buffer filled by write reads back through
 * read; any reordered or added field must change all three together.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

import mozilla.appservices.sync15.FfiConverterTypeDeviceType

object FfiConverterTypeAttachedClient: FfiConverterRustBuffer<AttachedClient> {
    override fun read(buf: ByteBuffer): AttachedClient {
        // Arguments are positional, so each read must match both the constructor's parameter order
        // and the order used in write.
        return AttachedClient(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeDeviceType.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own size, which lets a caller size a buffer before
     * write fills it.
     */
    override fun allocationSize(value: AttachedClient) = (
            FfiConverterOptionalString.allocationSize(value.clientId)
            + FfiConverterOptionalString.allocationSize(value.deviceId)
            + FfiConverterTypeDeviceType.allocationSize(value.deviceType)
            + FfiConverterBoolean.allocationSize(value.isCurrentSession)
            + FfiConverterOptionalString.allocationSize(value.name)
            + FfiConverterOptionalLong.allocationSize(value.createdTime)
            + FfiConverterOptionalLong.allocationSize(value.lastAccessTime)
            + FfiConverterOptionalSequenceString.allocationSize(value.scope)
    )

    override fun write(value: AttachedClient, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.clientId, buf)
        FfiConverterOptionalString.write(value.deviceId, buf)
        FfiConverterTypeDeviceType.write(value.deviceType, buf)
        FfiConverterBoolean.write(value.isCurrentSession, buf)
        FfiConverterOptionalString.write(value.name, buf)
        FfiConverterOptionalLong.write(value.createdTime, buf)
        FfiConverterOptionalLong.write(value.lastAccessTime, buf)
        FfiConverterOptionalSequenceString.write(value.scope, buf)
    }
}
