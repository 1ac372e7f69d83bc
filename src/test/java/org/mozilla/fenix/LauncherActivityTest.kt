/*
 * Builds LauncherActivity through Robolectric and checks that its cards list holds exactly eight
 * bindings of onboarding layouts in a fixed order. Each card must show the expected string
 * resource or default selection. The casts throw ClassCastException if the order changes, so the
 * indexes here must follow the activity's card order.
 */
package org.mozilla.fenix

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.databinding.OnboardingAutomaticSigninBinding
import org.mozilla.fenix.databinding.OnboardingHeaderBinding
import org.mozilla.fenix.databinding.OnboardingManualSigninBinding
import org.mozilla.fenix.databinding.OnboardingPrivacyNoticeBinding
import org.mozilla.fenix.databinding.OnboardingPrivateBrowsingBinding
import org.mozilla.fenix.databinding.OnboardingToolbarPositionPickerBinding
import org.mozilla.fenix.databinding.OnboardingTrackingProtectionBinding
import org.mozilla.fenix.databinding.OnboardingWhatsNewBinding
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import us.spotco.fennec_dos.R

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    @Test
    fun `the launcher shows the eight onboarding cards bound from their layouts`() {
        // setup takes the activity through create, start, post-create, resume and visible, so its
        // views are attached and isShown can be true.
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val cards = activity.cards
        val header = cards[0] as OnboardingHeaderBinding
        val signIn = cards[1] as OnboardingAutomaticSigninBinding
        assertEquals(activity.getString(R.string.onboarding_header), header.headerText.text.toString())
        assertEquals(activity.getString(R.string.onboarding_sign_in), signIn.fxaSignInButton.text.toString())
        // isShown is true only when the button and all its ancestors are visible and attached to a
        // window.
        assertEquals(true, signIn.fxaSignInButton.isShown)
        // Compares a view's text with the string resource of the given id.
        fun text(view: android.widget.TextView, string: Int) = assertEquals(activity.getString(string), view.text.toString())
        text((cards[2] as OnboardingManualSigninBinding).headerText, R.string.onboarding_manual_signin_header)
        val toolbar = cards[3] as OnboardingToolbarPositionPickerBinding
        // The toolbar picker starts on top, with bottom unchecked.
        assertTrue(toolbar.toolbarTopRadioButton.isChecked && !toolbar.toolbarBottomRadioButton.isChecked)
        val protection = cards[4] as OnboardingTrackingProtectionBinding
        text(protection.trackingProtectionStrictDefault, R.string.onboarding_tracking_protection_strict)
        // Strict is the preselected tracking protection, and standard stays unchecked.
        assertTrue(protection.trackingProtectionStrictDefault.isChecked && !protection.trackingProtectionStandardOption.isChecked)
        text((cards[5] as OnboardingPrivateBrowsingBinding).openSettingsButton, R.string.onboarding_private_browsing_open_settings)
        text((cards[6] as OnboardingPrivacyNoticeBinding).readButton, R.string.onboarding_privacy_notice_read)
        text((cards[7] as OnboardingWhatsNewBinding).getAnswers, R.string.onboarding_whats_new_get_answers)
        // Eight cards in total, so nothing follows the what's-new card.
        assertEquals(8, cards.size)
    }
}
