/*
 * Holds typed references to the add-login screen's views: a ConstraintLayout root, three text
 * inputs for hostname, username and password, the TextInputLayout wrapping each input, and a clear
 * button for each input. The constructor stores each argument in a final field in one pass, and
 * getRoot returns the stored root to satisfy the ViewBinding contract.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addLoginLayout;

  @NonNull
  public final ImageButton clearHostnameTextButton;

  @NonNull
  public final ImageButton clearPasswordTextButton;

  @NonNull
  public final ImageButton clearUsernameTextButton;

  @NonNull
  public final TextInputEditText hostnameText;

  @NonNull
  public final TextInputLayout inputLayoutHostname;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUsername;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextInputEditText usernameText;

  /**
   * All eleven views must be supplied by the caller and are assigned exactly as passed; no lookup
   * by id happens here.
   */
  public FragmentAddLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addLoginLayout, @NonNull ImageButton clearHostnameTextButton,
      @NonNull ImageButton clearPasswordTextButton, @NonNull ImageButton clearUsernameTextButton,
      @NonNull TextInputEditText hostnameText, @NonNull TextInputLayout inputLayoutHostname,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputLayout inputLayoutUsername,
      @NonNull TextInputEditText passwordText, @NonNull TextInputEditText usernameText) {
    this.rootView = rootView;
    this.addLoginLayout = addLoginLayout;
    this.clearHostnameTextButton = clearHostnameTextButton;
    this.clearPasswordTextButton = clearPasswordTextButton;
    this.clearUsernameTextButton = clearUsernameTextButton;
    this.hostnameText = hostnameText;
    this.inputLayoutHostname = inputLayoutHostname;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUsername = inputLayoutUsername;
    this.passwordText = passwordText;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root field unchanged, so every call yields the same object.
    return rootView;
  }
}
