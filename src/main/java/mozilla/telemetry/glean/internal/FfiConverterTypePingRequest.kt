/*
 * Serializes a PingRequest field by field, passing each field to its type's converter. read, write
 * and allocationSize visit the same six fields in the same order, so the buffer holds them back to
 * back with no names or tags.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypePingRequest: FfiConverterRustBuffer<PingRequest> {
    override fun read(buf: ByteBuffer): PingRequest {
        return PingRequest(
            documentId = FfiConverterString.read(buf),
            path = FfiConverterString.read(buf),
            body = FfiConverterSequenceUByte.read(buf),
            headers = FfiConverterMapStringString.read(buf),
            bodyHasInfoSections = FfiConverterBoolean.read(buf),
            pingName = FfiConverterString.read(buf),
        )
    }

    /**
     * The total is the sum of the per-field sizes, so adding a field means updating this, read and
     * write together.
     */
    override fun allocationSize(value: PingRequest) = (
            FfiConverterString.allocationSize(value.documentId) +
            FfiConverterString.allocationSize(value.path) +
            FfiConverterSequenceUByte.allocationSize(value.body) +
            FfiConverterMapStringString.allocationSize(value.headers) +
            FfiConverterBoolean.allocationSize(value.bodyHasInfoSections) +
            FfiConverterString.allocationSize(value.pingName)
    )

    override fun write(value: PingRequest, buf: ByteBuffer) {
        // Writing follows the order read expects, and any reordering shifts every later field.
        FfiConverterString.write(value.documentId, buf)
        FfiConverterString.write(value.path, buf)
        FfiConverterSequenceUByte.write(value.body, buf)
        FfiConverterMapStringString.write(value.headers, buf)
        FfiConverterBoolean.write(value.bodyHasInfoSections, buf)
        FfiConverterString.write(value.pingName, buf)
    }
}
