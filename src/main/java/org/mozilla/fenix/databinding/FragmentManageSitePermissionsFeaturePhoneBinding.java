/*
 * Holds a ScrollView root and three radio buttons, blockRadio, thirdRadio and fourthRadio, for a
 * site-permission setting; getRoot returns the ScrollView.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentManageSitePermissionsFeaturePhoneBinding implements ViewBinding {

    public final RadioButton blockRadio;

    public final RadioButton fourthRadio;

    public final ScrollView rootView;

    public final RadioButton thirdRadio;

    /**
     * The radio buttons are matched only by position among parameters of the same type, so callers
     * must pass them in the exact order of this signature.
     */
    public FragmentManageSitePermissionsFeaturePhoneBinding(
        @NonNull ScrollView rootView,
        @NonNull RadioButton radioButton,
        @NonNull RadioButton blockRadio,
        @NonNull RadioButton fourthRadio,
        @NonNull RadioButton thirdRadio) {
        this.rootView = rootView;
        this.blockRadio = blockRadio;
        this.fourthRadio = fourthRadio;
        this.thirdRadio = thirdRadio;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
