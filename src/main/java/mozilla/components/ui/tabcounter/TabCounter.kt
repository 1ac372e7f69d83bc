package mozilla.components.ui.tabcounter

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The button that shows the number of open tabs (FragmentHomeBinding.tabButton).
 */
class TabCounter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
