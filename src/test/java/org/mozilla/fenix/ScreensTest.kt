/*
 * Inflates layouts from the app and its components under the app theme and checks their generated
 * view bindings. bind must return the same views that findViewById finds, and nested bindings must
 * expose their root. inflate must leave the parent empty, and removing a required child must make
 * bind throw a message naming its id. Navigation argument classes are read from bundles, including
 * the errors for missing required keys.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import mozilla.components.feature.addons.databinding.MozacFeatureAddonsFragmentDialogAddonInstalledBinding
import mozilla.components.feature.downloads.databinding.MozacDownloadsPromptBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.addons.WebExtensionActionPopupFragmentArgs
import org.mozilla.fenix.components.accounts.FenixFxAEntryPoint
import org.mozilla.fenix.databinding.FragmentAddOnInternalSettingsBinding
import org.mozilla.fenix.databinding.FragmentEditBookmarkBinding
import org.mozilla.fenix.databinding.FragmentExceptionsBinding
import org.mozilla.fenix.microsurvey.ui.MicrosurveyBottomSheetFragmentArgs
import org.mozilla.fenix.settings.account.AccountProblemFragmentArgs
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import us.spotco.fennec_dos.R

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Wraps the application in AppTheme so that themed attributes used by the layouts resolve
     * during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    /**
     * The FrameLayout supplies layout params, but false keeps the view unattached, so the returned
     * view is the layout's own root.
     */
    private fun inflate(layout: Int): View = inflater.inflate(layout, FrameLayout(inflater.context), false)

    @Test
    fun `the add-on and download prompts bind through their components' pinned ids`() {
        val dialog = inflate(R.layout.mozac_feature_addons_fragment_dialog_addon_installed)
        // assertSame checks identity, so bind must return the very view in the tree.
        assertSame(dialog.findViewById<View>(R.id.icon), MozacFeatureAddonsFragmentDialogAddonInstalledBinding.bind(dialog).icon)
        val prompt = inflate(R.layout.mozac_downloads_prompt)
        val binding = MozacDownloadsPromptBinding.bind(prompt)
        assertSame(prompt.findViewById<View>(R.id.close_button), binding.closeButton)
        assertSame(prompt.findViewById<View>(R.id.title), binding.title)

        (dialog as ViewGroup).removeView(dialog.findViewById(R.id.confirm_button))
        // With confirm_button removed from the root, bind throws a NullPointerException whose
        // message names the missing resource in package:id/name form.
        val e = assertThrows(NullPointerException::class.java) { MozacFeatureAddonsFragmentDialogAddonInstalledBinding.bind(dialog) }
        assertEquals("Missing required view with ID: us.spotco.fennec_dos:id/confirm_button", e.message)
    }

    @Test
    fun `edit-bookmark and add-on settings bind their children and the nested download dialog`() {
        val bookmark = inflate(R.layout.fragment_edit_bookmark)
        val edit = FragmentEditBookmarkBinding.bind(bookmark)
        // The URL edit field sits two levels below the view held as inputLayoutBookmarkUrl.
        assertSame(edit.inputLayoutBookmarkUrl, edit.bookmarkUrlEdit.parent.parent)
        val settings = inflate(R.layout.fragment_add_on_internal_settings)
        val binding = FragmentAddOnInternalSettingsBinding.bind(settings)
        // The nested dialog binding's root is the view with id viewDynamicDownloadDialog inside
        // the inflated tree.
        assertSame(settings.findViewById<View>(R.id.viewDynamicDownloadDialog), binding.viewDynamicDownloadDialog.root)
        assertSame(settings, binding.root)

        (bookmark as ViewGroup).removeView(edit.progressBarBookmark)
        // Removing the progress bar makes the whole bind fail, naming progress_bar_bookmark.
        val e = assertThrows(NullPointerException::class.java) { FragmentEditBookmarkBinding.bind(bookmark) }
        assertEquals("Missing required view with ID: us.spotco.fennec_dos:id/progress_bar_bookmark", e.message)
    }

    @Test
    fun `the exceptions screen inflates unattached`() {
        val parent = LinearLayout(inflater.context)
        // Passing a parent here still leaves it without children, and the binding's root is the
        // exceptionsLayout view itself.
        val binding = FragmentExceptionsBinding.inflate(inflater, parent)
        assertEquals(R.id.exceptionsLayout, binding.exceptionsLayout.id)
        assertSame(binding.exceptionsLayout, binding.root)
        assertEquals(0, parent.childCount)
    }

    @Test
    fun `navigation args are read from their bundles`() {
        // The title key is stored with a null value, and because the key exists, fromBundle
        // accepts the null.
        val popup = Bundle().apply { putString("webExtensionId", "ext@test"); putString("webExtensionTitle", null) }
        assertEquals(WebExtensionActionPopupFragmentArgs("ext@test", null), WebExtensionActionPopupFragmentArgs.fromBundle(popup))
        // The entry point travels as a Serializable under the key entrypoint.
        val problem = Bundle().apply { putSerializable("entrypoint", FenixFxAEntryPoint.OnboardingManualSignIn) }
        assertEquals(FenixFxAEntryPoint.OnboardingManualSignIn, AccountProblemFragmentArgs.fromBundle(problem).entrypoint)
        val survey = Bundle().apply { putString("microsurvey_id", "survey-1") }
        assertEquals("survey-1", MicrosurveyBottomSheetFragmentArgs.fromBundle(survey).microsurveyId)

        // Leaving the title key out altogether, rather than storing null, is refused.
        val e = assertThrows(IllegalArgumentException::class.java) {
            WebExtensionActionPopupFragmentArgs.fromBundle(Bundle().apply { putString("webExtensionId", "ext@test") })
        }
        assertEquals("Required argument \"webExtensionTitle\" is missing and does not have an android:defaultValue", e.message)
        // Empty bundles lack the required entrypoint and microsurvey_id keys, so both reads throw.
        assertThrows(IllegalArgumentException::class.java) { AccountProblemFragmentArgs.fromBundle(Bundle()) }
        assertThrows(IllegalArgumentException::class.java) { MicrosurveyBottomSheetFragmentArgs.fromBundle(Bundle()) }
    }
}
