package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Supplies a holder for the "translations" feature, reading the SDK through FxNimbus.getSdk on
 * each lookup.
 */
object FxNimbusFeaturesTranslationsClosure2 : () -> FeatureHolder<Translations> {

    override operator fun invoke(): FeatureHolder<Translations> {
        return FeatureHolder(

            // Lambda that pulls the Nimbus SDK from FxNimbus
            FxNimbus.getSdk,

            // The feature id at the time of experiment deployment.
            "translations",

            // Builds the feature from its variables.
            { variables, _ -> Translations(variables) },
        )
    }
}
