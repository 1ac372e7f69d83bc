/*
 * Holds the views of a saved-login detail screen: text views for the web address, username and
 * password, and buttons that open the address, copy each value or reveal the password. The
 * constructor assigns each of its nine arguments to a final field without checking it, and getRoot
 * returns the ConstraintLayout root.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginDetailBinding implements ViewBinding {

    public final ImageButton copyPassword;

    public final ImageButton copyUsername;

    public final ConstraintLayout loginDetailLayout;

    public final ImageButton openWebAddress;

    public final TextView passwordText;

    public final ImageButton revealPasswordButton;

    public final ConstraintLayout rootView;

    public final TextView usernameText;

    public final TextView webAddressText;

    /**
     * Four ImageButton parameters and three TextView parameters sit close together, so passing
     * them out of order compiles but wires the wrong view to each field.
     */
    public FragmentLoginDetailBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageButton copyPassword,
        @NonNull ImageButton copyUsername,
        @NonNull ConstraintLayout loginDetailLayout,
        @NonNull ImageButton openWebAddress,
        @NonNull TextView passwordText,
        @NonNull ImageButton revealPasswordButton,
        @NonNull TextView usernameText,
        @NonNull TextView webAddressText) {
        this.rootView = rootView;
        this.copyPassword = copyPassword;
        this.copyUsername = copyUsername;
        this.loginDetailLayout = loginDetailLayout;
        this.openWebAddress = openWebAddress;
        this.passwordText = passwordText;
        this.revealPasswordButton = revealPasswordButton;
        this.usernameText = usernameText;
        this.webAddressText = webAddressText;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
