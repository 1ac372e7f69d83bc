package org.mozilla.fenix.browser

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The preview of the next tab shown while swiping (FragmentBrowserBinding.tabPreview).
 */
class TabPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout(context, attrs)
