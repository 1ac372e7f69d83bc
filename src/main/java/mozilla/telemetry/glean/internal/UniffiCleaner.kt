package mozilla.telemetry.glean.internal

import com.sun.jna.internal.Cleaner

/**
 * Runs a clean-up task once the registered value is unreachable, or earlier through clean().
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    /**
     * The task must not reference value. Otherwise value never becomes unreachable and the task
     * never runs.
     */
    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}

/** java.lang.ref.Cleaner (Java 9 and Android API 33 on). */
internal class JavaLangRefCleaner : UniffiCleaner {
    /**
     * java.lang.ref.Cleaner.create() starts a cleaner thread for each instance of this class.
     */
    val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}

internal class JavaLangRefCleanable(val cleanable: java.lang.ref.Cleaner.Cleanable) : UniffiCleaner.Cleanable {
    /**
     * Runs the task at most once. Later calls, and later collection, do nothing.
     */
    override fun clean() = cleanable.clean()
}

/** JNA's own cleaner, for runtimes without java.lang.ref.Cleaner. */
internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

internal class UniffiJnaCleanable(private val cleanable: Cleaner.Cleanable) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
