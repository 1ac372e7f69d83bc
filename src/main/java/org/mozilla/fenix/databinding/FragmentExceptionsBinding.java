/*
 * Inflates the exceptions layout and wraps its root in a binding where one LinearLayout serves as
 * both rootView and exceptionsLayout.
 */
package org.mozilla.fenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import us.spotco.fennec_dos.R;

public final class FragmentExceptionsBinding implements ViewBinding {

    public final LinearLayout exceptionsLayout;

    public final LinearLayout rootView;

    public FragmentExceptionsBinding(
        @NonNull LinearLayout rootView, @NonNull LinearLayout exceptionsLayout) {
        this.rootView = rootView;
        this.exceptionsLayout = exceptionsLayout;
    }

    @NonNull
    public static FragmentExceptionsBinding inflate(
        @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters; the new view is not
        // added to it, so the caller must attach it.
        View view =
            inflater.inflate(R.layout.fragment_exceptions, parent, false);
        if (view == null) throw new NullPointerException("rootView");
        // The inflated root must be a LinearLayout or this cast throws; it is passed twice, so
        // both fields refer to the same view.
        LinearLayout exceptionsLayout2 = (LinearLayout)view;
        return new FragmentExceptionsBinding(exceptionsLayout2, exceptionsLayout2);
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
