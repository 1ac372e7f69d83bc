/*
 * Holds a root LinearLayout and a savedLoginsLayout LinearLayout, assigned once by the
 * constructor; getRoot returns the root for attaching to a parent.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSavedLoginsBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final LinearLayout savedLoginsLayout;

    public FragmentSavedLoginsBinding(
        @NonNull LinearLayout rootView, @NonNull LinearLayout savedLoginsLayout) {
        this.rootView = rootView;
        this.savedLoginsLayout = savedLoginsLayout;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
