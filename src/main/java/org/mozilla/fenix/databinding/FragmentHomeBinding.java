/*
 * Gathers the home screen's views into one holder that never changes. It covers an app bar with a
 * toolbar, menu, tab counter, private-browsing and search-selector buttons and a wordmark, plus a
 * wallpaper image, Compose views for the homepage and the tab strip, a RecyclerView, a bottom bar
 * with its shadow, and a snackbar container. Only the constructor fills it, storing each of its
 * eighteen arguments unchanged in the matching final field. Callers read the fields directly, and
 * getRoot exposes the CoordinatorLayout root.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import mozilla.components.browser.menu.view.MenuButton;
import mozilla.components.ui.tabcounter.TabCounter;

import org.mozilla.fenix.search.toolbar.SearchSelector;

public final class FragmentHomeBinding implements ViewBinding {

    /**
     * bottomBar and bottomBarShadow are typed as plain View, so only base View methods are
     * available without a cast.
     */
    public final View bottomBar;

    public final View bottomBarShadow;

    public final FrameLayout dynamicSnackbarContainer;

    public final AppBarLayout homeAppBar;

    /**
     * Typed the same as rootView; whether the two refer to one object is up to whoever calls the
     * constructor.
     */
    public final CoordinatorLayout homeLayout;

    public final ComposeView homepageView;

    public final MenuButton menuButton;

    public final ImageButton privateBrowsingButton;

    public final CoordinatorLayout rootView;

    public final SearchSelector searchSelectorButton;

    public final RecyclerView sessionControlRecyclerView;

    public final TabCounter tabButton;

    public final ComposeView tabStripView;

    /**
     * Declared as a TextView, not as a toolbar widget, so only text and View operations apply.
     */
    public final TextView toolbar;

    public final ConstraintLayout toolbarLayout;

    public final LinearLayout toolbarWrapper;

    public final AppCompatImageView wallpaperImageView;

    public final ImageView wordmarkText;

    /**
     * Parameters follow field order, with rootView moved to the front. Several share a type
     * (bottomBar and bottomBarShadow, homepageView and tabStripView, rootView and homeLayout), so
     * passing two of them in swapped order compiles but stores the wrong views.
     */
    public FragmentHomeBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull View bottomBar,
        @NonNull View bottomBarShadow,
        @NonNull FrameLayout dynamicSnackbarContainer,
        @NonNull AppBarLayout homeAppBar,
        @NonNull CoordinatorLayout homeLayout,
        @NonNull ComposeView homepageView,
        @NonNull MenuButton menuButton,
        @NonNull ImageButton privateBrowsingButton,
        @NonNull SearchSelector searchSelectorButton,
        @NonNull RecyclerView sessionControlRecyclerView,
        @NonNull TabCounter tabButton,
        @NonNull ComposeView tabStripView,
        @NonNull TextView toolbar,
        @NonNull ConstraintLayout toolbarLayout,
        @NonNull LinearLayout toolbarWrapper,
        @NonNull AppCompatImageView wallpaperImageView,
        @NonNull ImageView wordmarkText) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.bottomBarShadow = bottomBarShadow;
        this.dynamicSnackbarContainer = dynamicSnackbarContainer;
        this.homeAppBar = homeAppBar;
        this.homeLayout = homeLayout;
        this.homepageView = homepageView;
        this.menuButton = menuButton;
        this.privateBrowsingButton = privateBrowsingButton;
        this.searchSelectorButton = searchSelectorButton;
        this.sessionControlRecyclerView = sessionControlRecyclerView;
        this.tabButton = tabButton;
        this.tabStripView = tabStripView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarWrapper = toolbarWrapper;
        this.wallpaperImageView = wallpaperImageView;
        this.wordmarkText = wordmarkText;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
