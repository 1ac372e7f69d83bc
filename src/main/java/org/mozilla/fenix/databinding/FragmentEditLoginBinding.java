/*
 * Holds typed references to the views of the edit-login screen: the host, username and password
 * text fields, their input layouts, and buttons that clear the text or reveal the password. The
 * shown code builds it only through the constructor, which stores each argument in a final field
 * without checking it. rootView and editLoginLayout are both ConstraintLayout fields; whether they
 * are the same object depends on the caller.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditLoginBinding implements ViewBinding {

    public final ImageButton clearPasswordTextButton;

    public final ImageButton clearUsernameTextButton;

    public final ConstraintLayout editLoginLayout;

    public final TextInputEditText hostnameText;

    public final TextInputLayout inputLayoutPassword;

    public final TextInputLayout inputLayoutUsername;

    public final TextInputEditText passwordText;

    public final ImageButton revealPasswordButton;

    public final ConstraintLayout rootView;

    public final TextInputEditText usernameText;

    public FragmentEditLoginBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageButton clearPasswordTextButton,
        @NonNull ImageButton clearUsernameTextButton,
        @NonNull ConstraintLayout editLoginLayout,
        @NonNull TextInputEditText hostnameText,
        @NonNull TextInputLayout inputLayoutPassword,
        @NonNull TextInputLayout inputLayoutUsername,
        @NonNull TextInputEditText passwordText,
        @NonNull ImageButton revealPasswordButton,
        @NonNull TextInputEditText usernameText) {
        this.rootView = rootView;
        this.clearPasswordTextButton = clearPasswordTextButton;
        this.clearUsernameTextButton = clearUsernameTextButton;
        this.editLoginLayout = editLoginLayout;
        this.hostnameText = hostnameText;
        this.inputLayoutPassword = inputLayoutPassword;
        this.inputLayoutUsername = inputLayoutUsername;
        this.passwordText = passwordText;
        this.revealPasswordButton = revealPasswordButton;
        this.usernameText = usernameText;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
