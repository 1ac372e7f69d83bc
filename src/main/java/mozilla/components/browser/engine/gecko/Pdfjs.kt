package mozilla.components.browser.engine.gecko

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * The PDF viewer's two flags, each read from the variables and falling back to its default; both
 * are off unless the app gives other defaults.
 */
class Pdfjs(
    private val _variables: Variables,
    downloadButton: Boolean = false,
    openInApp: Boolean = false,
) : FMLFeatureInterface {
    private val _defaults = Defaults(downloadButton, openInApp)

    /**
     * Read once on first access; later variable changes need a new Pdfjs.
     */
    val downloadButton: Boolean by lazy {
        _variables.getBool("download-button") ?: _defaults.downloadButton
    }
    val openInApp: Boolean by lazy {
        _variables.getBool("open-in-app") ?: _defaults.openInApp
    }

    /**
     * The keys match the variable names read above, and building the JSON forces both lazy reads.
     */
    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "download-button" to downloadButton,
        "open-in-app" to openInApp,
    ))

    data class Defaults(
        val downloadButton: Boolean,
        val openInApp: Boolean,
    )
}
