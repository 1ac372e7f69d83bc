package mozilla.appservices.remotetabs

// The fallback Jna cleaner, which is available for both Android, and the JVM.
internal class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    /**
     * Forwards to the JNA cleanable, which runs the cleanup task registered for it.
     */
    override fun clean() = cleanable.clean()
}
