package mozilla.components.lib.crash.db

/**
 * The kind of crash; the `crashType` column stores its name.
 */
enum class CrashType {
    /**
     * The column stores the name, so renaming a value makes existing rows unreadable.
     */
    NATIVE,
    UNCAUGHT,
}
