/*
 * Holds a root LinearLayout and the RecyclerView of bookmark folders, each stored once by the
 * constructor; the field keeps its recyler spelling, and getRoot returns the root.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectBookmarkFolderBinding implements ViewBinding {

    public final RecyclerView recylerViewBookmarkFolders;

    public final LinearLayout rootView;

    public FragmentSelectBookmarkFolderBinding(
        @NonNull LinearLayout rootView, @NonNull RecyclerView recylerViewBookmarkFolders) {
        this.rootView = rootView;
        this.recylerViewBookmarkFolders = recylerViewBookmarkFolders;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
