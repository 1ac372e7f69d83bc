/*
 * Pairs a FrameLayout root with a second FrameLayout, downloadsLayout, storing both once.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout downloadsLayout;

  /**
   * Argument order matters: the first is returned by getRoot and the second only through
   * downloadsLayout, and because both are FrameLayouts a swap still compiles.
   */
  public FragmentDownloadsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout downloadsLayout) {
    this.rootView = rootView;
    this.downloadsLayout = downloadsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
