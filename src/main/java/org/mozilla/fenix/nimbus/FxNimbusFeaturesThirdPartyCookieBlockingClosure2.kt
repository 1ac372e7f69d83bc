package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Supplies a holder for the "third-party-cookie-blocking" feature; the feature object is built
 * from whatever variables the SDK returns.
 */
object FxNimbusFeaturesThirdPartyCookieBlockingClosure2 : () -> FeatureHolder<ThirdPartyCookieBlocking> {

    override operator fun invoke(): FeatureHolder<ThirdPartyCookieBlocking> {
        return FeatureHolder(

            // Lambda that pulls the Nimbus SDK from FxNimbus
            FxNimbus.getSdk,

            // The feature id at the time of experiment deployment.
            "third-party-cookie-blocking",

            // Builds the feature from its variables.
            { variables, _ -> ThirdPartyCookieBlocking(variables) },
        )
    }
}
