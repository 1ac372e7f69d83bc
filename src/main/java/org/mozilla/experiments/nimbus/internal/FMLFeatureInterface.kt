package org.mozilla.experiments.nimbus.internal

/**
 * A generated feature: a configuration object that may tell whether its values were changed
 * from what the SDK gave it.
 */
interface FMLFeatureInterface : FMLObjectInterface {
    /**
     * The default is false, so a feature that does not override this is always reported as
     * unmodified.
     */
    fun isModified(): Boolean = false
}
