/*
 * Encodes ClientRemoteTabs field by field into a shared byte buffer and decodes it again. The
 * field order is clientId, clientName, deviceType, lastModified, then the nested list of tab
 * records. Read, write and allocationSize must all use this same order, because the fields carry
 * no tags. Each field delegates to its own converter.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

import mozilla.appservices.sync15.FfiConverterTypeDeviceType

public object FfiConverterTypeClientRemoteTabs: FfiConverterRustBuffer<ClientRemoteTabs> {
    override fun read(buf: ByteBuffer): ClientRemoteTabs {
        // The arguments are evaluated top to bottom, so each read advances buf to the next field.
        // Reordering them would misread every later field.
        return ClientRemoteTabs(
            clientId = FfiConverterString.read(buf),
            clientName = FfiConverterString.read(buf),
            deviceType = FfiConverterTypeDeviceType.read(buf),
            lastModified = FfiConverterLong.read(buf),
            remoteTabs = FfiConverterSequenceTypeRemoteTabRecord.read(buf),
        )
    }

    /**
     * The total is the sum of the per-field estimates. Any field that is a string or a list of
     * strings is sized as an upper bound, not an exact byte count.
     */
    override fun allocationSize(value: ClientRemoteTabs): ULong {
        return (
            FfiConverterString.allocationSize(value.clientId) +
            FfiConverterString.allocationSize(value.clientName) +
            FfiConverterTypeDeviceType.allocationSize(value.deviceType) +
            FfiConverterLong.allocationSize(value.lastModified) +
            FfiConverterSequenceTypeRemoteTabRecord.allocationSize(value.remoteTabs)
        )
    }

    override fun write(value: ClientRemoteTabs, buf: ByteBuffer) {
        FfiConverterString.write(value.clientId, buf)
        FfiConverterString.write(value.clientName, buf)
        FfiConverterTypeDeviceType.write(value.deviceType, buf)
        FfiConverterLong.write(value.lastModified, buf)
        FfiConverterSequenceTypeRemoteTabRecord.write(value.remoteTabs, buf)
    }
}
