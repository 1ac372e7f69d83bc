package org.mozilla.experiments.nimbus.internal

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** Status code of a callback that failed with an exception; its message goes in error_buf. */
internal const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

/**
 * Exception representing a failure inside the Rust library.
 */
class InternalException(message: String) : kotlin.Exception(message)

/**
 * An object that holds a native handle, freed by destroy().
 */
interface Disposable {
    fun destroy()
}

/** Kotlin objects handed to native code as Long handles. */
internal class UniffiHandleMap<T : Any> {
    /**
     * The handles come from a counter that only grows, so a removed handle is never handed out
     * again.
     */
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(0L)

    fun insert(obj: T): Long = counter.getAndAdd(1L).also { handle -> map.put(handle, obj) }

    /**
     * A handle that was never inserted, or was already removed, throws InternalException.
     */
    fun get(handle: Long) = map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    fun remove(handle: Long) = map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
}

// Turns a non-success call status into the matching exception.
internal fun <E : kotlin.Exception> uniffiCheckCallStatus(
    callStatusErrorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    when {
        status.isSuccess() -> return
        // lift receives error_buf here and is responsible for freeing it.
        status.isError() -> throw callStatusErrorHandler.lift(status.error_buf)
        status.isPanic() -> {
            // when the rust code sees a panic, it tries to construct a rustbuffer
            // with the message.  but if that code panics, then it just sends back
            // an empty buffer.
            if (status.error_buf.len > 0) {
                // FfiConverterString.lift frees error_buf after reading the message.
                throw InternalException(FfiConverterString.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        }
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Call a rust function that returns a Result<>.  Pass in the error handler that corresponds to the Err
internal inline fun <U, E : Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    // A fresh status for each call, checked only after the callback returns. When the check
    // throws, the return value is dropped.
    var status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

// Call a rust function that returns a plain value
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)

/**
 * Runs Kotlin code on behalf of Rust. Exceptions must not cross the FFI boundary, so any
 * kotlin.Exception becomes code 2 with its toString() as the message.
 */
internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        // writeReturn runs inside the try, so a failure while writing the result also becomes code
        // 2.
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(e.toString())
    }
}
