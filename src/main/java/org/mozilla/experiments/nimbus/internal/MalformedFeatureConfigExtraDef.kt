/*
 * Serializes malformed feature configuration records for the FFI: the optional slug and branch,
 * each a presence byte plus a string, then the feature id and part as length-prefixed strings. The
 * buffer holds no field names, so read, allocationSize and write must keep this order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * A part of a feature's configuration that the application found malformed, with the experiment
 * and branch that configured the feature.
 */
data class MalformedFeatureConfigExtraDef(
    var slug: String?,
    var branch: String?,
    var featureId: String,
    var part: String,
)

public object FfiConverterTypeMalformedFeatureConfigExtraDef : FfiConverterRustBuffer<MalformedFeatureConfigExtraDef> {
    override fun read(buf: ByteBuffer) = MalformedFeatureConfigExtraDef(
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
    )

    /**
     * With both optionals null, featureId "f" and part "p", this reserves 1 + 1 + 7 + 7 = 16
     * bytes.
     */
    override fun allocationSize(value: MalformedFeatureConfigExtraDef) =
        FfiConverterOptionalString.allocationSize(value.slug) + FfiConverterOptionalString.allocationSize(value.branch) +
            FfiConverterString.allocationSize(value.featureId) + FfiConverterString.allocationSize(value.part)

    override fun write(value: MalformedFeatureConfigExtraDef, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.slug, buf)
        FfiConverterOptionalString.write(value.branch, buf)
        FfiConverterString.write(value.featureId, buf)
        FfiConverterString.write(value.part, buf)
    }
}
