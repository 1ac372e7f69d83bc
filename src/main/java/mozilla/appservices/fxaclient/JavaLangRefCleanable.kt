package mozilla.appservices.fxaclient

// Wraps a java.lang.ref.Cleaner.Cleanable as a UniffiCleaner.Cleanable.
internal class JavaLangRefCleanable(
    val cleanable: java.lang.ref.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    /**
     * The JDK runs the cleanup task at most once, even if clean is called repeatedly.
     */
    override fun clean() = cleanable.clean()
}
