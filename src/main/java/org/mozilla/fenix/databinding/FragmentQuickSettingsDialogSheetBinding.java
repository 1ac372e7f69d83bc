/*
 * Holds the views of a quick-settings sheet inside a NestedScrollView: frame containers for
 * website info, permissions, tracking protection and clearing site data, plain-View dividers
 * between them, and a ConstraintLayout Group covering the permissions section. The constructor
 * stores all nine arguments in final fields, and getRoot returns the scroll view.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentQuickSettingsDialogSheetBinding implements ViewBinding {

    /**
     * The dividers are typed as plain View, so they support only base View operations such as
     * visibility.
     */
    public final View clearSiteDataDivider;

    public final FrameLayout clearSiteDataLayout;

    public final NestedScrollView rootView;

    public final View trackingProtectionDivider;

    public final FrameLayout trackingProtectionLayout;

    public final View webSitePermissionsDivider;

    public final FrameLayout websiteInfoLayout;

    /**
     * A ConstraintLayout Group passes visibility and elevation changes to every view it
     * references, so one call changes all of them together.
     */
    public final Group websitePermissionsGroup;

    public final FrameLayout websitePermissionsLayout;

    /**
     * Three View dividers and four FrameLayouts are passed by position, so the order of arguments
     * must match this list exactly.
     */
    public FragmentQuickSettingsDialogSheetBinding(
        @NonNull NestedScrollView rootView,
        @NonNull View clearSiteDataDivider,
        @NonNull FrameLayout clearSiteDataLayout,
        @NonNull View trackingProtectionDivider,
        @NonNull FrameLayout trackingProtectionLayout,
        @NonNull View webSitePermissionsDivider,
        @NonNull FrameLayout websiteInfoLayout,
        @NonNull Group websitePermissionsGroup,
        @NonNull FrameLayout websitePermissionsLayout) {
        this.rootView = rootView;
        this.clearSiteDataDivider = clearSiteDataDivider;
        this.clearSiteDataLayout = clearSiteDataLayout;
        this.trackingProtectionDivider = trackingProtectionDivider;
        this.trackingProtectionLayout = trackingProtectionLayout;
        this.webSitePermissionsDivider = webSitePermissionsDivider;
        this.websiteInfoLayout = websiteInfoLayout;
        this.websitePermissionsGroup = websitePermissionsGroup;
        this.websitePermissionsLayout = websitePermissionsLayout;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
