/*
 * Acts as an SDK getter that always returns null, so no features interface exists.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeaturesInterface

object FxNimbusGetSdkClosure : () -> FeaturesInterface? {
    // No SDK is provided.
    override operator fun invoke(): FeaturesInterface? = null
}
