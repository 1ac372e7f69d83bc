package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeUploadResult : FfiConverterRustBuffer<UploadResult> {
    override fun read(buffer: ByteBuffer): UploadResult {
        // Variant tags start at 1 and must mirror write; an unknown tag throws, since the bytes
        // after it cannot be interpreted.
        return when(buffer.getInt()) {
            1 -> UploadResult.RecoverableFailure(
                FfiConverterByte.read(buffer),
                )
            2 -> UploadResult.UnrecoverableFailure(
                FfiConverterByte.read(buffer),
                )
            // Only this variant carries an Int payload; the other three carry a single byte.
            3 -> UploadResult.HttpStatus(
                FfiConverterInt.read(buffer),
                )
            4 -> UploadResult.Done(
                FfiConverterByte.read(buffer),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every size is the 4-byte tag plus the field's own size, and must agree with what write
     * emits.
     */
    override fun allocationSize(value: UploadResult): ULong  = when(value) {
        is UploadResult.RecoverableFailure -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterByte.allocationSize(value.unused)
            )
        is UploadResult.UnrecoverableFailure -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterByte.allocationSize(value.unused)
            )
        is UploadResult.HttpStatus -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterInt.allocationSize(value.code)
            )
        is UploadResult.Done -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterByte.allocationSize(value.unused)
            )
    }
            

    /**
     * The tag numbers here and in read must stay identical; changing one side alone misreads every
     * result.
     */
    override fun write(value: UploadResult, buffer: ByteBuffer) {
        when(value) {
            is UploadResult.RecoverableFailure -> {
                buffer.putInt(1)
                // The unused byte is still written so the layout matches read and allocationSize.
                FfiConverterByte.write(value.unused, buffer)
                Unit
            }
            is UploadResult.UnrecoverableFailure -> {
                buffer.putInt(2)
                FfiConverterByte.write(value.unused, buffer)
                Unit
            }
            is UploadResult.HttpStatus -> {
                buffer.putInt(3)
                FfiConverterInt.write(value.code, buffer)
                Unit
            }
            is UploadResult.Done -> {
                buffer.putInt(4)
                FfiConverterByte.write(value.unused, buffer)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
