package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Supplies a holder for the "user-characteristics" feature; the preferences argument of the
 * builder is ignored.
 */
object FxNimbusFeaturesUserCharacteristicsClosure2 : () -> FeatureHolder<UserCharacteristics> {

    override operator fun invoke(): FeatureHolder<UserCharacteristics> {
        return FeatureHolder(

            // Lambda that pulls the Nimbus SDK from FxNimbus
            FxNimbus.getSdk,

            // The feature id at the time of experiment deployment.
            "user-characteristics",

            // Builds the feature from its variables.
            { variables, _ -> UserCharacteristics(variables) },
        )
    }
}
