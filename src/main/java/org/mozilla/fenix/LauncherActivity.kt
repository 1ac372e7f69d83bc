/*
 * Stacks eight onboarding cards in a vertical column inside a ScrollView, which becomes the
 * activity's content. The bindings are kept in cards, so their views stay reachable after
 * onCreate. Because cards holds them as Any, code that uses one must cast it to its binding type.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import org.mozilla.fenix.databinding.OnboardingAutomaticSigninBinding
import org.mozilla.fenix.databinding.OnboardingHeaderBinding
import org.mozilla.fenix.databinding.OnboardingManualSigninBinding
import org.mozilla.fenix.databinding.OnboardingPrivacyNoticeBinding
import org.mozilla.fenix.databinding.OnboardingPrivateBrowsingBinding
import org.mozilla.fenix.databinding.OnboardingToolbarPositionPickerBinding
import org.mozilla.fenix.databinding.OnboardingTrackingProtectionBinding
import org.mozilla.fenix.databinding.OnboardingWhatsNewBinding
import us.spotco.fennec_dos.R

/**
 * The launcher screen: the onboarding cards, each inflated from its layout and bound through its binding.
 * An AppCompatActivity, so that the cards' views inflate as the app theme's Material views.
 */
class LauncherActivity : AppCompatActivity() {
    /** The bound cards, in the order they are shown. */
    val cards = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // attachToRoot is false, so the call returns the card's own root, which bind needs, rather
        // than the column; the view is then added to the column explicitly.
        fun card(layout: Int): View = layoutInflater.inflate(layout, column, false).also { column.addView(it) }
        // Each bind call must get a view inflated from its matching layout, since a binding looks
        // up its child views by id and fails if a required one is missing.
        cards += OnboardingHeaderBinding.bind(card(R.layout.onboarding_header))
        cards += OnboardingAutomaticSigninBinding.bind(card(R.layout.onboarding_automatic_signin))
        cards += OnboardingManualSigninBinding.bind(card(R.layout.onboarding_manual_signin))
        cards += OnboardingToolbarPositionPickerBinding.bind(card(R.layout.onboarding_toolbar_position_picker))
        cards += OnboardingTrackingProtectionBinding.bind(card(R.layout.onboarding_tracking_protection))
        cards += OnboardingPrivateBrowsingBinding.bind(card(R.layout.onboarding_private_browsing))
        cards += OnboardingPrivacyNoticeBinding.bind(card(R.layout.onboarding_privacy_notice))
        cards += OnboardingWhatsNewBinding.bind(card(R.layout.onboarding_whats_new))
        // The column goes into a ScrollView so the cards can be taller than the screen; a
        // ScrollView holds one direct child, which is why the cards share a single column.
        setContentView(ScrollView(this).apply { addView(column) })
    }
}
