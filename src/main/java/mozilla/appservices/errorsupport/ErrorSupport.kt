package mozilla.appservices.errorsupport

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

// The parts of the error-support bindings' uniffi runtime that UniffiLib, the handle map and the
// application error reporter's callback vtable use.

/**
 * A byte buffer owned by the native side: its capacity, its current length and a pointer to the data.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    /** Views the native bytes (big-endian) without copying; null when there is no data. */
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object {
        internal fun free(buf: RustBuffer.ByValue) {
            UniffiLib.INSTANCE.ffi_error_support_rustbuffer_free(buf, UniffiRustCallStatus())
        }
    }
}

/** Bytes lent to the native side for the length of one call. */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

class InternalException(message: String) : kotlin.Exception(message)

/** Where the native side reports errors and breadcrumbs to the application. */
interface ApplicationErrorReporter {
    fun reportError(typeName: String, message: String)

    fun reportBreadcrumb(message: String, module: String, line: UInt, column: UInt)
}

/** The reporters the native side holds, by the handle it was given for each. */
internal object FfiConverterTypeApplicationErrorReporter {
    /**
     * Each entry is dropped when the native side calls uniffiFree with its handle.
     */
    internal val handleMap = UniffiHandleMap<ApplicationErrorReporter>()
}

internal interface UniffiCallbackInterfaceApplicationErrorReporterMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        typeName: RustBuffer.ByValue,
        message: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}

internal interface UniffiCallbackInterfaceApplicationErrorReporterMethod1 : Callback {
    fun callback(
        uniffiHandle: Long,
        message: RustBuffer.ByValue,
        module: RustBuffer.ByValue,
        line: Int,
        column: Int,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}

internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

/** The vtable through which the native side calls an ApplicationErrorReporter back. */
internal object uniffiCallbackInterfaceApplicationErrorReporter {
    /**
     * Decodes len bytes as UTF-8 and always frees the buffer, even if decoding throws.
     */
    private fun liftString(buf: RustBuffer.ByValue): String = try {
        ByteArray(buf.len.toInt()).also { buf.asByteBuffer()!!.get(it) }.toString(Charsets.UTF_8)
    } finally {
        RustBuffer.free(buf)
    }

    internal object reportError : UniffiCallbackInterfaceApplicationErrorReporterMethod0 {
        override fun callback(
            uniffiHandle: Long,
            typeName: RustBuffer.ByValue,
            message: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // Both strings are lifted, and their buffers freed, before the reporter is called.
            FfiConverterTypeApplicationErrorReporter.handleMap.get(uniffiHandle)
                .reportError(liftString(typeName), liftString(message))
        }
    }

    internal object reportBreadcrumb : UniffiCallbackInterfaceApplicationErrorReporterMethod1 {
        override fun callback(
            uniffiHandle: Long,
            message: RustBuffer.ByValue,
            module: RustBuffer.ByValue,
            line: Int,
            column: Int,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // line and column arrive as signed Int and are reinterpreted, not range-checked: -1
            // becomes 4294967295.
            FfiConverterTypeApplicationErrorReporter.handleMap.get(uniffiHandle)
                .reportBreadcrumb(liftString(message), liftString(module), line.toUInt(), column.toUInt())
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        /**
         * Removing the handle drops this side's reference to the reporter.
         */
        override fun callback(handle: Long) {
            FfiConverterTypeApplicationErrorReporter.handleMap.remove(handle)
        }
    }

    /**
     * Held in this object's field so that JNA keeps the struct and its callback objects reachable
     * while the native side may call them.
     */
    internal val vtable = UniffiVTableCallbackInterfaceApplicationErrorReporter.UniffiByValue(
        reportError,
        reportBreadcrumb,
        uniffiFree,
    )

    internal fun register(lib: UniffiLib) {
        // Gives the native side the vtable it uses for every ApplicationErrorReporter call.
        lib.uniffi_error_support_fn_init_callback_vtable_applicationerrorreporter(vtable)
    }
}

/**
 * When set, a uniffi.component.<componentName>.libraryOverride system property replaces the
 * default name.
 */
internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "megazord"

internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // the contract version of these bindings; the library must have been built for the same one
    if (lib.ffi_error_support_uniffi_contract_version() != 26) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/** Each function's checksum, derived from its name by stubs/native/uniffi.h's UNIFFI_CHECKSUM: not a value the bindings were made for. */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    val checksums = listOf(
        lib.uniffi_error_support_checksum_func_set_application_error_reporter() to 11217,
        lib.uniffi_error_support_checksum_func_unset_application_error_reporter() to 48456,
        lib.uniffi_error_support_checksum_method_applicationerrorreporter_report_breadcrumb() to 29776,
        lib.uniffi_error_support_checksum_method_applicationerrorreporter_report_error() to 31624,
    )
    // As Shorts, values above 32767 wrap: 48456 is compared as -17080.
    if (checksums.any { (got, expected) -> got != expected.toShort() }) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}
