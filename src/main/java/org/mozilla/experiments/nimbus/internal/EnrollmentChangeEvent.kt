/*
 * Carries enrolment change events across the FFI: two length-prefixed strings, an optional reason
 * led by a presence byte, and the change type as a 4-byte integer. The sequence converter lets a
 * list of events, as the client's enrolment calls return them, cross in one buffer.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * The wire value is ordinal + 1, so ENROLLMENT is 1 and UNENROLLMENT is 2, and reordering or
 * inserting variants changes what each number means. On read, a value outside 1..2 throws
 * ArrayIndexOutOfBoundsException.
 */
enum class EnrollmentChangeEventType {
    ENROLLMENT,
    UNENROLLMENT,
}

/**
 * A change of this client's enrolment in one experiment's branch, and why (null for a plain
 * enrolment).
 */
data class EnrollmentChangeEvent(
    var experimentSlug: String,
    var branchSlug: String,
    var reason: String?,
    var change: EnrollmentChangeEventType,
)

public object FfiConverterTypeEnrollmentChangeEvent : FfiConverterRustBuffer<EnrollmentChangeEvent> {
    override fun read(buf: ByteBuffer) = EnrollmentChangeEvent(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
        // Enum variants travel as an i32 counted from 1.
        EnrollmentChangeEventType.values()[buf.getInt() - 1],
    )

    override fun allocationSize(value: EnrollmentChangeEvent) = FfiConverterString.allocationSize(value.experimentSlug) +
        FfiConverterString.allocationSize(value.branchSlug) + FfiConverterOptionalString.allocationSize(value.reason) + 4UL

    override fun write(value: EnrollmentChangeEvent, buf: ByteBuffer) {
        FfiConverterString.write(value.experimentSlug, buf)
        FfiConverterString.write(value.branchSlug, buf)
        FfiConverterOptionalString.write(value.reason, buf)
        buf.putInt(value.change.ordinal + 1)
    }
}

public object FfiConverterSequenceTypeEnrollmentChangeEvent :
    FfiConverterSequence<EnrollmentChangeEvent>(FfiConverterTypeEnrollmentChangeEvent)
