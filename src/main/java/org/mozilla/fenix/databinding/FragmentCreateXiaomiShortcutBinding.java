/*
 * Holds the same set of views as the other shortcut form binding: a FrameLayout root, an EditText,
 * a favicon ImageView, and add and cancel buttons. The constructor stores them once, and getRoot
 * returns the root.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCreateXiaomiShortcutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView faviconImage;

  @NonNull
  public final EditText shortcutText;

  /**
   * The two Button parameters come in add-then-cancel order; passing them swapped compiles and
   * wires each field to the wrong button.
   */
  public FragmentCreateXiaomiShortcutBinding(@NonNull FrameLayout rootView,
      @NonNull Button addButton, @NonNull Button cancelButton, @NonNull ImageView faviconImage,
      @NonNull EditText shortcutText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.faviconImage = faviconImage;
    this.shortcutText = shortcutText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
