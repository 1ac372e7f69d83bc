package mozilla.appservices.remotesettings

/**
 * Frees native objects once their Kotlin owners are unreachable (or when clean() is called first).
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    /**
     * The returned Cleanable runs cleanUpTask when clean() is called. The task must not refer to
     * value, or value never becomes unreachable.
     */
    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}
