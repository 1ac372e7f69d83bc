/*
 * Holds two FrameLayout references, the root and createCollectionWrapper; the constructor stores
 * them, and getRoot returns the root.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCreateCollectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same type as rootView, so the two constructor arguments can be swapped without a compile
   * error.
   */
  @NonNull
  public final FrameLayout createCollectionWrapper;

  public FragmentCreateCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout createCollectionWrapper) {
    this.rootView = rootView;
    this.createCollectionWrapper = createCollectionWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
