package org.mozilla.experiments.nimbus.internal

/**
 * A feature manifest: the holders of its features ([features]), the SDK supplier they read from,
 * and the ids of the features that may take part in more than one experiment at once.
 */
interface FeatureManifestInterface<T> {
    /**
     * T has no bound here, and the interface does not constrain what the features object holds.
     */
    val features: T
    val getSdk: () -> FeaturesInterface?
    val coenrollingFeatureIds: List<String>

    /** Hands the SDK supplier to every holder. */
    fun initialize(getSdk: () -> FeaturesInterface?)

    /** Drops the value that each holder caches. */
    fun invalidateCachedValues()
}
