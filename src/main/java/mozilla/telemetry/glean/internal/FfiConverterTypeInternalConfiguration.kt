/*
 * Serializes InternalConfiguration as its seventeen fields laid end to end, each handed to the
 * converter for that field's type, with no tags or length prefix for the record as a whole. read,
 * allocationSize and write must all walk the fields in the same order. A field added, dropped or
 * moved in only one of them shifts every later field onto the wrong bytes.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterTypeInternalConfiguration: FfiConverterRustBuffer<InternalConfiguration> {
    /**
     * Kotlin evaluates named arguments in the order they are written here, not in the
     * constructor's parameter order, so this list fixes the read order; each read advances the
     * buffer position.
     */
    override fun read(buf: ByteBuffer): InternalConfiguration {
        return InternalConfiguration(
            dataPath = FfiConverterString.read(buf),
            applicationId = FfiConverterString.read(buf),
            languageBindingName = FfiConverterString.read(buf),
            uploadEnabled = FfiConverterBoolean.read(buf),
            maxEvents = FfiConverterOptionalUInt.read(buf),
            delayPingLifetimeIo = FfiConverterBoolean.read(buf),
            appBuild = FfiConverterString.read(buf),
            useCoreMps = FfiConverterBoolean.read(buf),
            trimDataToRegisteredPings = FfiConverterBoolean.read(buf),
            logLevel = FfiConverterOptionalTypeLevelFilter.read(buf),
            rateLimit = FfiConverterOptionalTypePingRateLimit.read(buf),
            enableEventTimestamps = FfiConverterBoolean.read(buf),
            experimentationId = FfiConverterOptionalString.read(buf),
            enableInternalPings = FfiConverterBoolean.read(buf),
            pingSchedule = FfiConverterMapStringSequenceString.read(buf),
            pingLifetimeThreshold = FfiConverterULong.read(buf),
            pingLifetimeMaxTime = FfiConverterULong.read(buf),
        )
    }

    /**
     * Sums the size each field's converter reports, so the total matches the bytes write produces;
     * strings, the optional fields and the ping schedule make it depend on content rather than a
     * fixed number.
     */
    override fun allocationSize(value: InternalConfiguration) = (
            FfiConverterString.allocationSize(value.dataPath)
            + FfiConverterString.allocationSize(value.applicationId)
            + FfiConverterString.allocationSize(value.languageBindingName)
            + FfiConverterBoolean.allocationSize(value.uploadEnabled)
            + FfiConverterOptionalUInt.allocationSize(value.maxEvents)
            + FfiConverterBoolean.allocationSize(value.delayPingLifetimeIo)
            + FfiConverterString.allocationSize(value.appBuild)
            + FfiConverterBoolean.allocationSize(value.useCoreMps)
            + FfiConverterBoolean.allocationSize(value.trimDataToRegisteredPings)
            + FfiConverterOptionalTypeLevelFilter.allocationSize(value.logLevel)
            + FfiConverterOptionalTypePingRateLimit.allocationSize(value.rateLimit)
            + FfiConverterBoolean.allocationSize(value.enableEventTimestamps)
            + FfiConverterOptionalString.allocationSize(value.experimentationId)
            + FfiConverterBoolean.allocationSize(value.enableInternalPings)
            + FfiConverterMapStringSequenceString.allocationSize(value.pingSchedule)
            + FfiConverterULong.allocationSize(value.pingLifetimeThreshold)
            + FfiConverterULong.allocationSize(value.pingLifetimeMaxTime)
            )

    /**
     * Writes fields in the same sequence read consumes them, so the buffer needs
     * allocationSize(value) bytes free from its current position.
     */
    override fun write(value: InternalConfiguration, buf: ByteBuffer) {
        FfiConverterString.write(value.dataPath, buf)
        FfiConverterString.write(value.applicationId, buf)
        FfiConverterString.write(value.languageBindingName, buf)
        FfiConverterBoolean.write(value.uploadEnabled, buf)
        FfiConverterOptionalUInt.write(value.maxEvents, buf)
        FfiConverterBoolean.write(value.delayPingLifetimeIo, buf)
        FfiConverterString.write(value.appBuild, buf)
        FfiConverterBoolean.write(value.useCoreMps, buf)
        FfiConverterBoolean.write(value.trimDataToRegisteredPings, buf)
        FfiConverterOptionalTypeLevelFilter.write(value.logLevel, buf)
        FfiConverterOptionalTypePingRateLimit.write(value.rateLimit, buf)
        FfiConverterBoolean.write(value.enableEventTimestamps, buf)
        FfiConverterOptionalString.write(value.experimentationId, buf)
        FfiConverterBoolean.write(value.enableInternalPings, buf)
        // pingSchedule goes through a nested map converter, so its share of the bytes grows with
        // the entries it holds.
        FfiConverterMapStringSequenceString.write(value.pingSchedule, buf)
        FfiConverterULong.write(value.pingLifetimeThreshold, buf)
        FfiConverterULong.write(value.pingLifetimeMaxTime, buf)
    }
}
