/*
 * Carries the microsurvey id that the navigation component hands to the bottom sheet, rebuilding
 * it from a Bundle and rejecting any bundle where the id is absent or null.
 */
package org.mozilla.fenix.microsurvey.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class MicrosurveyBottomSheetFragmentArgs(
    val microsurveyId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MicrosurveyBottomSheetFragmentArgs {
            // Sets the class loader before reading, so values in the bundle unpack with this app's
            // classes.
            bundle.setClassLoader(MicrosurveyBottomSheetFragmentArgs::class.java.classLoader)
            return MicrosurveyBottomSheetFragmentArgs(
                microsurveyId =
                    bundle.run {
                        // A missing key and a key mapped to null fail with different messages, so
                        // a caller can tell how the id was lost.
                        if (!containsKey("microsurvey_id")) {
                            throw IllegalArgumentException(
                                "Required argument \"microsurvey_id\" is missing " +
                                    "and does not have an android:defaultValue",
                            )
                        } else {
                            getString("microsurvey_id")
                                ?: throw IllegalArgumentException(
                                    "Argument \"microsurvey_id\" is marked as non-null " +
                                        "but was passed a null value.",
                                )
                        }
                    },
            )
        }
    }
}
