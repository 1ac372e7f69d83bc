/*
 * Dummy holds a single field, md, so all three methods delegate to md's converter. The encoded
 * Dummy is exactly md's encoding, with no extra bytes around it.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeDummy: FfiConverterRustBuffer<Dummy> {
    override fun read(buf: ByteBuffer): Dummy {
        return Dummy(
            FfiConverterOptionalSequenceTypeHistoryMetadata.read(buf),
        )
    }

    override fun allocationSize(value: Dummy): ULong = (
            FfiConverterOptionalSequenceTypeHistoryMetadata.allocationSize(value.md)
    )

    override fun write(value: Dummy, buf: ByteBuffer) {
        FfiConverterOptionalSequenceTypeHistoryMetadata.write(value.md, buf)
    }
}
