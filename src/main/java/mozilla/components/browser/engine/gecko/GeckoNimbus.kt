/*
 * Holds the engine's one Nimbus feature, pdfjs, in a lazily built FeatureHolder; initialize swaps
 * in the SDK getter, which returns null until then, and invalidateCachedValues passes straight
 * through to that holder.
 */
package mozilla.components.browser.engine.gecko

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder
import org.mozilla.experiments.nimbus.internal.FeatureManifestInterface

/**
 * The feature manifest of the browser engine: its one feature is the PDF viewer.
 */
object GeckoNimbus : FeatureManifestInterface<GeckoNimbus.Features> {
    override var getSdk: () -> FeaturesInterface? = { null }
        private set

    override val features = Features()

    override val coenrollingFeatureIds: List<String>
        get() = listOf()

    override fun initialize(getSdk: () -> FeaturesInterface?) {
        GeckoNimbus.getSdk = getSdk
        // The holder may already exist, holding the getter it captured when built, so it is handed
        // the new one too.
        features.pdfjs.withSdk(getSdk)
    }

    override fun invalidateCachedValues() {
        features.pdfjs.withCachedValue()
    }

    class Features {
        val pdfjs: FeatureHolder<Pdfjs> by lazy {
            FeatureHolder(getSdk, "pdfjs", { it, _ -> Pdfjs(it) })
        }
    }
}
