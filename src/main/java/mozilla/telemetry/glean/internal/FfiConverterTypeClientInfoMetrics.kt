/*
 * Converts a ClientInfoMetrics record to and from bytes in a ByteBuffer by passing each field in
 * turn to the converter for its type. allocationSize adds up the size of every field so a caller
 * can size a buffer before write fills it. read rebuilds the record from those bytes. All three
 * methods use one fixed field order: appBuild, appDisplayVersion, appBuildDate, architecture and
 * osVersion, then the five optional strings, then the optional windowsBuildNumber. Each read takes
 * bytes from the buffer's current position, so changing the order in one method but not the others
 * shifts every later field.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeClientInfoMetrics: FfiConverterRustBuffer<ClientInfoMetrics> {
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: ClientInfoMetrics) = (
            FfiConverterString.allocationSize(value.`appBuild`) +
            FfiConverterString.allocationSize(value.`appDisplayVersion`) +
            FfiConverterTypeDatetime.allocationSize(value.`appBuildDate`) +
            FfiConverterString.allocationSize(value.`architecture`) +
            FfiConverterString.allocationSize(value.`osVersion`) +
            FfiConverterOptionalString.allocationSize(value.`channel`) +
            FfiConverterOptionalString.allocationSize(value.`locale`) +
            FfiConverterOptionalString.allocationSize(value.`deviceManufacturer`) +
            FfiConverterOptionalString.allocationSize(value.`deviceModel`) +
            FfiConverterOptionalString.allocationSize(value.`androidSdkVersion`) +
            FfiConverterOptionalLong.allocationSize(value.`windowsBuildNumber`)
    )

    @Suppress("UNUSED_EXPRESSION")
    override fun write(value: ClientInfoMetrics, buf: ByteBuffer) {
        FfiConverterString.write(value.`appBuild`, buf)
        FfiConverterString.write(value.`appDisplayVersion`, buf)
        FfiConverterTypeDatetime.write(value.`appBuildDate`, buf)
        FfiConverterString.write(value.`architecture`, buf)
        FfiConverterString.write(value.`osVersion`, buf)
        FfiConverterOptionalString.write(value.`channel`, buf)
        FfiConverterOptionalString.write(value.`locale`, buf)
        FfiConverterOptionalString.write(value.`deviceManufacturer`, buf)
        FfiConverterOptionalString.write(value.`deviceModel`, buf)
        FfiConverterOptionalString.write(value.`androidSdkVersion`, buf)
        FfiConverterOptionalLong.write(value.`windowsBuildNumber`, buf)
    }

    @Suppress("UNUSED_EXPRESSION")
    override fun read(buf: ByteBuffer): ClientInfoMetrics {
        // The arguments are positional, so this read order must match the order write uses and the
        // order of the ClientInfoMetrics constructor parameters.
        return ClientInfoMetrics(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeDatetime.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalLong.read(buf),
        )
    }
}
