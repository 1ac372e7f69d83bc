package mozilla.components.service.nimbus.messaging

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder
import org.mozilla.experiments.nimbus.internal.FeatureManifestInterface

/**
 * The feature manifest of the messaging component: its one feature is the messaging system,
 * which may take part in more than one experiment at once.
 */
object FxNimbusMessaging : FeatureManifestInterface<FxNimbusMessaging.Features> {
    /**
     * Yields null until initialize replaces it; the private setter leaves initialize as the only
     * way in.
     */
    override var getSdk: () -> FeaturesInterface? = { null }
        private set

    override val features = Features()

    /**
     * Listing "messaging" lets that feature be enrolled in several experiments at once.
     */
    override val coenrollingFeatureIds: List<String>
        get() = listOf("messaging")

    override fun initialize(getSdk: () -> FeaturesInterface?) {
        FxNimbusMessaging.getSdk = getSdk
        // This first access creates the lazy holder, then points it at the given SDK.
        features.messaging.withSdk(getSdk)
    }

    override fun invalidateCachedValues() {
        features.messaging.withCachedValue()
    }

    class Features {
        val messaging: FeatureHolder<Messaging> by lazy {
            FeatureHolder(getSdk, "messaging", { it, _ -> Messaging(it) })
        }
    }
}
