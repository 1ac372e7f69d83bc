/*
 * Wraps a single ComposeView as the whole layout with no child references; getRoot returns that
 * ComposeView.
 */
package org.mozilla.fenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchShortcutsBinding implements ViewBinding {

    public final ComposeView rootView;

    public FragmentSearchShortcutsBinding(@NonNull ComposeView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
