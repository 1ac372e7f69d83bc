/*
 * Converts enrolment status records, whose six fields are all optional strings, to and from the
 * FFI buffer layout. read takes the fields in constructor order. allocationSize and write share
 * the private fields list, so both walk branch, conflictSlug, errorString, reason, slug and status
 * in that same order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * One experiment's enrolment status, as the enrollment_status telemetry event records it.
 */
data class EnrollmentStatusExtraDef(
    var branch: String?,
    var conflictSlug: String?,
    var errorString: String?,
    var reason: String?,
    var slug: String?,
    var status: String?,
)

public object FfiConverterTypeEnrollmentStatusExtraDef : FfiConverterRustBuffer<EnrollmentStatusExtraDef> {
    override fun read(buf: ByteBuffer) = EnrollmentStatusExtraDef(
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
    )

    /**
     * Each absent field costs one byte. A present one costs 1 + 4 + 3 per UTF-16 unit, so a record
     * with only slug "ab" set reserves 5 + 11 = 16 bytes.
     */
    override fun allocationSize(value: EnrollmentStatusExtraDef) = fields(value).map {
        FfiConverterOptionalString.allocationSize(it)
    }.sum()

    override fun write(value: EnrollmentStatusExtraDef, buf: ByteBuffer) {
        fields(value).forEach { FfiConverterOptionalString.write(it, buf) }
    }

    private fun fields(value: EnrollmentStatusExtraDef) =
        listOf(value.branch, value.conflictSlug, value.errorString, value.reason, value.slug, value.status)
}

public object FfiConverterSequenceTypeEnrollmentStatusExtraDef :
    FfiConverterSequence<EnrollmentStatusExtraDef>(FfiConverterTypeEnrollmentStatusExtraDef)
