/*
 * Binds a shortcut-creation form under a FrameLayout root: an EditText for the shortcut's text, an
 * ImageView for a favicon, and add and cancel buttons. The constructor stores the five views, and
 * getRoot returns the root.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCreateShortcutBinding implements ViewBinding {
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
   * addButton and cancelButton are both Button, so their argument order matters and is not checked
   * by the compiler.
   */
  public FragmentCreateShortcutBinding(@NonNull FrameLayout rootView, @NonNull Button addButton,
      @NonNull Button cancelButton, @NonNull ImageView faviconImage,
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
