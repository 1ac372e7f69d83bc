/*
 * Lists of records travel as an i32 count followed by each record's encoding back to back, so read
 * consumes the records in the exact order that write emitted them.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRemoteSettingsRecord: FfiConverterRustBuffer<List<RemoteSettingsRecord>> {
    override fun read(buf: ByteBuffer): List<RemoteSettingsRecord> {
        val len = buf.getInt()
        return List<RemoteSettingsRecord>(len) {
            FfiConverterTypeRemoteSettingsRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<RemoteSettingsRecord>): ULong =
        4UL + value.map { FfiConverterTypeRemoteSettingsRecord.allocationSize(it) }.sum()

    override fun write(value: List<RemoteSettingsRecord>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRemoteSettingsRecord.write(it, buf)
        }
    }
}
