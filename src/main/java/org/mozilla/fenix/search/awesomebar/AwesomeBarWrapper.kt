package org.mozilla.fenix.search.awesomebar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The holder of the search suggestions (FragmentSearchDialogBinding.awesomeBar).
 */
class AwesomeBarWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
