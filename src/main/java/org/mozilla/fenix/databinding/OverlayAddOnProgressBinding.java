package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the progress overlay that the add-ons management screen includes (its addonProgressOverlay).
 */
public final class OverlayAddOnProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Callers pass the included overlay's root, which must be a FrameLayout.
   */
  public OverlayAddOnProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
