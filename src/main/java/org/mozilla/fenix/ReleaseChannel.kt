package org.mozilla.fenix

/**
 * Represents all the release channels that Fenix can ship.
 */
enum class ReleaseChannel {
    Debug, Nightly, Beta, Release;
    val isDebug
        get() = this == Debug
    /**
     * True for Debug and Nightly only; Beta and Release return false.
     */
    fun isNightlyOrDebug() = this == Debug || this == Nightly
}
