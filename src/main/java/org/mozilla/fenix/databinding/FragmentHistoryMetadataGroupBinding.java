/*
 * Holds a root LinearLayout and a historyMetadataGroupLayout LinearLayout, both fixed when the
 * constructor runs; getRoot returns the root as a plain View.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHistoryMetadataGroupBinding implements ViewBinding {

    public final LinearLayout historyMetadataGroupLayout;

    public final LinearLayout rootView;

    public FragmentHistoryMetadataGroupBinding(
        @NonNull LinearLayout rootView, @NonNull LinearLayout historyMetadataGroupLayout) {
        this.rootView = rootView;
        this.historyMetadataGroupLayout = historyMetadataGroupLayout;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
