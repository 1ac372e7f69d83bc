/*
 * Holds the suggestions component's one Nimbus feature in a FeatureHolder built on first access.
 * initialize must install the SDK getter, which returns null until then; invalidateCachedValues
 * only forwards to the holder.
 */
package mozilla.components.feature.fxsuggest

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder
import org.mozilla.experiments.nimbus.internal.FeatureManifestInterface

/**
 * The feature manifest of the suggestions component: its one feature is the awesomebar's
 * suggestion provider.
 */
object FxSuggestNimbus : FeatureManifestInterface<FxSuggestNimbus.Features> {
    override var getSdk: () -> FeaturesInterface? = { null }
        private set

    override val features = Features()

    override val coenrollingFeatureIds: List<String>
        get() = listOf()

    override fun initialize(getSdk: () -> FeaturesInterface?) {
        // Stored here for holders built later, and passed to the holder itself because it may
        // already exist with the old getter.
        FxSuggestNimbus.getSdk = getSdk
        features.awesomebarSuggestionProvider.withSdk(getSdk)
    }

    override fun invalidateCachedValues() {
        features.awesomebarSuggestionProvider.withCachedValue()
    }

    class Features {
        val awesomebarSuggestionProvider: FeatureHolder<AwesomebarSuggestionProvider> by lazy {
            // Builds the provider from variables alone, so its default map is empty: a type
            // missing from the configured map is in neither map.
            FeatureHolder(getSdk, "awesomebar-suggestion-provider", { it, _ -> AwesomebarSuggestionProvider(it) })
        }
    }
}
