package org.mozilla.experiments.nimbus.internal

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.Variables

/**
 * Holds one feature of a manifest: its id, the supplier of the SDK its variables come from, the
 * initializer that builds the feature from those variables, and the value built last. A new SDK or
 * a new initializer drops that value.
 */
class FeatureHolder<T : FMLFeatureInterface>(
    getSdk: () -> FeaturesInterface?,
    internal val featureId: String,
    create: (Variables, SharedPreferences?) -> T,
) {
    /**
     * The setters are private so that every change goes through the with* methods, which hold the
     * lock and clear the cache.
     */
    internal var getSdk = getSdk
        private set
    internal var create = create
        private set
    internal var cachedValue: T? = null
        private set

    /**
     * Both steps run under the holder's lock, so a value built from the previous SDK is not left
     * cached next to the new supplier.
     */
    fun withSdk(getSdk: () -> FeaturesInterface?) = synchronized(this) {
        this.getSdk = getSdk
        cachedValue = null
    }

    fun withInitializer(create: (Variables, SharedPreferences?) -> T) = synchronized(this) {
        this.create = create
        cachedValue = null
    }

    /**
     * Called with no argument, this only clears the cache and keeps the SDK supplier and the
     * initializer.
     */
    fun withCachedValue(value: T? = null) = synchronized(this) {
        cachedValue = value
    }
}
