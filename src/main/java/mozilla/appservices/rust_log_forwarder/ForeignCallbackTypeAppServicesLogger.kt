/*
 * Sends calls from native code to a Kotlin AppServicesLogger. callback resolves the logger by
 * handle and switches on the method index: 0 drops the handle, 1 reads a Record from the argument
 * bytes and passes it to log, and any other index is rejected. A success returns 0. A failure
 * returns 2 with an error string lowered into outBuf.
 */
package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.nio.ByteOrder

public class ForeignCallbackTypeAppServicesLogger : ForeignCallback {
    private fun `invokeLog`(kotlinCallbackInterface: AppServicesLogger,
        `args`: Pointer,
        `argsLen`: Int,
        `outBufRef`: RustBufferByReference,
    ): Int {
        // Convert & lift the buffer to a read-only byte buffer
        `args`.getByteBuffer(0.toLong(), argsLen.toLong()).also {
            it.order(ByteOrder.BIG_ENDIAN)
            // Returning inside also exits invokeLog, so its status is whatever
            // invokeLogMakeCallAndHandleError returns.
            return `invokeLogMakeCallAndHandleError`(`kotlinCallbackInterface`, `it`)
        }
    }

    private fun `invokeLogMakeCall`(kotlinCallbackInterface: AppServicesLogger,
        argsBuf: ByteBuffer,
    ): Int {
        `kotlinCallbackInterface`.`log`(
            FfiConverterTypeRecord.read(argsBuf),
        )
        // log returns nothing, so 0 signals success and the out buffer is left untouched.
        return 0
    }

    private fun `invokeLogMakeCallAndHandleError`(kotlinCallbackInterface: AppServicesLogger,
        argsBuf: ByteBuffer,
    ): Int =
        `invokeLogMakeCall`(`kotlinCallbackInterface`, `argsBuf`)

    override fun `callback`(
        `handle`: Long,
        `method`: Int,
        `argsData`: Pointer,
        `argsLen`: Int,
        `outBuf`: RustBufferByReference,
    ): Int {
        // The handle is resolved before the method is checked, so even the drop case (index 0)
        // looks it up first.
        val kotlinCallbackInterface = FfiConverterTypeAppServicesLogger.lift(`handle`)
        return when (`method`) {
            // Index 0 asks to free the callback object
            0 ->  {
                FfiConverterTypeAppServicesLogger.drop(`handle`)
                // No return value.
                0
            }
            // Method calls unpack their arguments from the buffer
            1 -> {
                try {
                    `invokeLog`(`kotlinCallbackInterface`, `argsData`, `argsLen`, `outBuf`)
                } catch (e: Throwable) {
                    // Report the failure to Rust as a string in the out buffer
                    try {
                        // The inner try swallows any failure to lower the message, so status 2
                        // still reaches Rust.
                        `outBuf`.setValue(FfiConverterString.lower(e.toString()))
                    } catch (e: Throwable) {
                    }
                    2
                }
            }
            else -> {
                // An unexpected method index.
                try {
                    `outBuf`.setValue(FfiConverterString.lower("Invalid Callback index"))
                } catch (e: Throwable) {
                }
                2
            }
        }
    }
}
