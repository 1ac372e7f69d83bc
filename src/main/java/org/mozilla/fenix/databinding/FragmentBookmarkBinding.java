/*
 * Holds a CoordinatorLayout root and a LinearLayout named bookmarkLayout; the constructor stores
 * both, and getRoot returns the root.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bookmarkLayout;

  /**
   * Both views must be passed in; nothing is looked up or checked here.
   */
  public FragmentBookmarkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bookmarkLayout) {
    this.rootView = rootView;
    this.bookmarkLayout = bookmarkLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
