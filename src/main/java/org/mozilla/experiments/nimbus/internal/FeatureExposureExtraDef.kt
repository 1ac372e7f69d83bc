/*
 * Serializes feature exposure records for the FFI: an optional branch (a presence byte, then the
 * string if present), followed by the experiment slug and the feature id as length-prefixed UTF-8
 * strings. read, allocationSize and write share this field order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * A feature of an enrolled experiment's branch that was activated or exposed.
 */
data class FeatureExposureExtraDef(
    var branch: String?,
    var slug: String,
    var featureId: String,
)

public object FfiConverterTypeFeatureExposureExtraDef : FfiConverterRustBuffer<FeatureExposureExtraDef> {
    override fun read(buf: ByteBuffer) = FeatureExposureExtraDef(
        FfiConverterOptionalString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
    )

    /**
     * A null branch costs only its one tag byte.
     */
    override fun allocationSize(value: FeatureExposureExtraDef) = FfiConverterOptionalString.allocationSize(value.branch) +
        FfiConverterString.allocationSize(value.slug) + FfiConverterString.allocationSize(value.featureId)

    override fun write(value: FeatureExposureExtraDef, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.branch, buf)
        FfiConverterString.write(value.slug, buf)
        FfiConverterString.write(value.featureId, buf)
    }
}
