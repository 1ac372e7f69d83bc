/*
 * Wraps a single ConstraintLayout root with no child references; getRoot returns that layout
 * unchanged.
 */
package org.mozilla.fenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLocaleSettingsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public FragmentLocaleSettingsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
