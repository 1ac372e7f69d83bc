/*
 * Registers cleanup tasks with one java.lang.ref.Cleaner per instance, which runs a task after its
 * value becomes phantom-reachable.
 */
package mozilla.appservices.fxaclient

internal class JavaLangRefCleaner : UniffiCleaner {
    val cleaner = java.lang.ref.Cleaner.create()

    override fun register(
        value: Any,
        cleanUpTask: Runnable,
    ): UniffiCleaner.Cleanable {
        val cleanable = cleaner.register(value, cleanUpTask)
        return JavaLangRefCleanable(cleanable)
    }
}
