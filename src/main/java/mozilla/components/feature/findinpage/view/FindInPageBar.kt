package mozilla.components.feature.findinpage.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The find-in-page bar of the browser screen (FragmentBrowserBinding.findInPageView).
 */
class FindInPageBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
