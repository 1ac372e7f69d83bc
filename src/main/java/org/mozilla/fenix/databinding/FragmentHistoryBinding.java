/*
 * Holds the history screen's root FrameLayout and a second FrameLayout, historyLayout, each stored
 * once by the constructor; getRoot returns the root.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHistoryBinding implements ViewBinding {

    public final FrameLayout historyLayout;

    public final FrameLayout rootView;

    public FragmentHistoryBinding(
        @NonNull FrameLayout rootView, @NonNull FrameLayout historyLayout) {
        this.rootView = rootView;
        this.historyLayout = historyLayout;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
