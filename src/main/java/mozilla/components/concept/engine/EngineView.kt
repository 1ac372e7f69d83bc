package mozilla.components.concept.engine

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The view that shows a page's content (FragmentBrowserBinding.engineView, FragmentAddOnInternalSettingsBinding.addonSettingsEngineView).
 */
class EngineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
