package mozilla.appservices.logins

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

// The parts of the logins bindings' uniffi runtime that UniffiLib and the call-status handlers use.

/**
 * A byte buffer owned by the native side: its capacity, its current length and a pointer to the data.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * Same layout as the native RustBuffer: capacity, len, data, in FieldOrder order.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    /**
     * ByReference passes a pointer to the struct; ByValue passes the struct itself.
     */
    class ByReference : RustBuffer(), Structure.ByReference

    /** Views the native bytes (big-endian) without copying; null when there is no data. */
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object {
        internal fun free(buf: RustBuffer.ByValue) {
            UniffiLib.INSTANCE.ffi_logins_rustbuffer_free(buf, UniffiRustCallStatus())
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

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    /**
     * The task must not hold a reference to value, or value never becomes unreachable and the task
     * never runs.
     */
    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object {
        /** java.lang.ref.Cleaner where the JVM has it (Java 9 on), else JNA's cleaner. */
        fun create(): UniffiCleaner = try {
            Class.forName("java.lang.ref.Cleaner")
            JavaLangRefCleaner()
        } catch (e: ClassNotFoundException) {
            UniffiJnaCleaner()
        }
    }
}

private class JavaLangRefCleaner : UniffiCleaner {
    /**
     * One cleaner, and so one cleaning thread, per instance.
     */
    private val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        val cleanable = cleaner.register(value, cleanUpTask)
        return object : UniffiCleaner.Cleanable {
            // clean runs the task at most once, even if the cleaner also reaches it later.
            override fun clean() = cleanable.clean()
        }
    }
}

/**
 * The system property uniffi.component.<name>.libraryOverride wins; without it every component
 * loads the same library, "megazord".
 */
internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "megazord"

/**
 * Bindings and a library built for different contract versions disagree on how calls are made, so
 * a mismatch fails here rather than at the first call.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // the contract version of these bindings; the library must have been built for the same one
    if (lib.ffi_logins_uniffi_contract_version() != 26) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/** Each function's checksum, derived from its name by stubs/native/uniffi.h's UNIFFI_CHECKSUM: not a value the bindings were made for. */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // Each pair is the library's value and the expected one. Expected values are compared as
    // Short: e.g. 43270 becomes 43270 - 65536 = -22266, while 268 stays 268.
    val checksums = listOf(
        lib.uniffi_logins_checksum_constructor_loginstore_new() to 43270,
        lib.uniffi_logins_checksum_func_check_canary() to 14303,
        lib.uniffi_logins_checksum_func_create_canary() to 56210,
        lib.uniffi_logins_checksum_func_create_key() to 45548,
        lib.uniffi_logins_checksum_func_decrypt_fields() to 63378,
        lib.uniffi_logins_checksum_func_decrypt_login() to 33552,
        lib.uniffi_logins_checksum_func_encrypt_fields() to 37177,
        lib.uniffi_logins_checksum_func_encrypt_login() to 4817,
        lib.uniffi_logins_checksum_method_loginstore_add() to 11695,
        lib.uniffi_logins_checksum_method_loginstore_add_or_update() to 6012,
        lib.uniffi_logins_checksum_method_loginstore_delete() to 9134,
        lib.uniffi_logins_checksum_method_loginstore_find_login_to_update() to 30585,
        lib.uniffi_logins_checksum_method_loginstore_get() to 36743,
        lib.uniffi_logins_checksum_method_loginstore_get_by_base_domain() to 268,
        lib.uniffi_logins_checksum_method_loginstore_list() to 39948,
        lib.uniffi_logins_checksum_method_loginstore_register_with_sync_manager() to 40674,
        lib.uniffi_logins_checksum_method_loginstore_reset() to 32680,
        lib.uniffi_logins_checksum_method_loginstore_touch() to 29599,
        lib.uniffi_logins_checksum_method_loginstore_update() to 52838,
        lib.uniffi_logins_checksum_method_loginstore_wipe_local() to 17604,
    )
    // One mismatch is enough to fail, and the message does not say which function differed.
    if (checksums.any { (got, expected) -> got != expected.toShort() }) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}
