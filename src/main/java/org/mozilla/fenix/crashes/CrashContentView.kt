package org.mozilla.fenix.crashes

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * What the browser screen shows in place of a crashed tab (FragmentBrowserBinding.crashReporterView).
 */
class CrashContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
