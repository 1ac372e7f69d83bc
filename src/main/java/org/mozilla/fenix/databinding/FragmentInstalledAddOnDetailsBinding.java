/*
 * Holds the views of the installed add-on details screen: switches to enable the add-on and allow
 * it in private browsing, text rows for settings, details and permissions, remove and report
 * buttons, and a progress bar beside a RelativeLayout container. The constructor stores its ten
 * arguments in final fields without checking them, and getRoot returns the FrameLayout root.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentInstalledAddOnDetailsBinding implements ViewBinding {

    public final ProgressBar addOnProgressBar;

    public final RelativeLayout addonContainer;

    public final SwitchMaterial allowInPrivateBrowsingSwitch;

    public final TextView details;

    public final SwitchMaterial enableSwitch;

    public final TextView permissions;

    public final MaterialButton removeAddOn;

    public final MaterialButton reportAddOn;

    public final FrameLayout rootView;

    public final TextView settings;

    /**
     * Arguments are matched by position, and settings, details and permissions are all TextViews,
     * as are the two switches and the two buttons, so a swapped order compiles silently.
     */
    public FragmentInstalledAddOnDetailsBinding(
        @NonNull FrameLayout rootView,
        @NonNull ProgressBar addOnProgressBar,
        @NonNull RelativeLayout addonContainer,
        @NonNull SwitchMaterial allowInPrivateBrowsingSwitch,
        @NonNull TextView details,
        @NonNull SwitchMaterial enableSwitch,
        @NonNull TextView permissions,
        @NonNull MaterialButton removeAddOn,
        @NonNull MaterialButton reportAddOn,
        @NonNull TextView settings) {
        this.rootView = rootView;
        this.addOnProgressBar = addOnProgressBar;
        this.addonContainer = addonContainer;
        this.allowInPrivateBrowsingSwitch = allowInPrivateBrowsingSwitch;
        this.details = details;
        this.enableSwitch = enableSwitch;
        this.permissions = permissions;
        this.removeAddOn = removeAddOn;
        this.reportAddOn = reportAddOn;
        this.settings = settings;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
