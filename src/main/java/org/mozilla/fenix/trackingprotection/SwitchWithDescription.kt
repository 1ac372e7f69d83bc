package org.mozilla.fenix.trackingprotection

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A switch with a title and a description (QuicksettingsTrackingProtectionBinding.trackingProtectionSwitch).
 */
class SwitchWithDescription @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
