package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypePingUploadTask : FfiConverterRustBuffer<PingUploadTask>{
    override fun read(buf: ByteBuffer): PingUploadTask {
        // A 4-byte Int tag picks the variant: 1 Upload, 2 Wait, 3 Done; any other tag throws.
        return when(buf.getInt()) {
            1 -> PingUploadTask.Upload(
                FfiConverterTypePingRequest.read(buf),
                )
            2 -> PingUploadTask.Wait(
                FfiConverterULong.read(buf),
                )
            // Done still reads its byte field so the buffer position stays in step with write.
            3 -> PingUploadTask.Done(
                FfiConverterByte.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is the 4-byte tag plus the variant's payload, Done included.
     */
    override fun allocationSize(value: PingUploadTask) = when(value) {
        is PingUploadTask.Upload -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypePingRequest.allocationSize(value.request)
        )
        is PingUploadTask.Wait -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterULong.allocationSize(value.time)
        )
        is PingUploadTask.Done -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterByte.allocationSize(value.unused)
        )
    }

    /**
     * Tags here must match read; each branch writes the tag before the variant's payload.
     */
    override fun write(value: PingUploadTask, buf: ByteBuffer) {
        when(value) {
            is PingUploadTask.Upload -> {
                buf.putInt(1)
                FfiConverterTypePingRequest.write(value.request, buf)
                Unit
            }
            is PingUploadTask.Wait -> {
                buf.putInt(2)
                FfiConverterULong.write(value.time, buf)
                Unit
            }
            is PingUploadTask.Done -> {
                buf.putInt(3)
                FfiConverterByte.write(value.unused, buf)
                Unit
            }
        }
    }


}
