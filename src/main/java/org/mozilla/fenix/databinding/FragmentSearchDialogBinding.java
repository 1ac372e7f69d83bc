/*
 * Holds the views of the search dialog: a browser toolbar, a wrapper around the suggestion list, a
 * clipboard row with title, URL and link icon, several dividers, a ViewStub for a suggestions
 * hint, and a barrier under that hint. rootView and searchWrapper share a custom ConstraintLayout
 * type. The constructor stores thirteen arguments in final fields.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import mozilla.components.browser.toolbar.BrowserToolbar;

import org.mozilla.fenix.perf.SearchDialogFragmentConstraintLayout;
import org.mozilla.fenix.search.awesomebar.AwesomeBarWrapper;

public final class FragmentSearchDialogBinding implements ViewBinding {

    public final AwesomeBarWrapper awesomeBar;

    public final TextView clipboardTitle;

    public final TextView clipboardUrl;

    public final View fillLinkDivider;

    public final View fillLinkFromClipboard;

    public final View keyboardDivider;

    public final ImageView linkIcon;

    /**
     * A Barrier takes its position from the outermost edge of the views it references, so views
     * constrained to it move when the hint's size changes.
     */
    public final Barrier searchHintBottomBarrier;

    /**
     * A ViewStub is replaced in the hierarchy when inflated, so after inflation this field still
     * refers to the stub and not to the inflated hint view.
     */
    public final ViewStub searchSuggestionsHint;

    public final View searchSuggestionsHintDivider;

    public final SearchDialogFragmentConstraintLayout searchWrapper;

    public final BrowserToolbar toolbar;

    public final SearchDialogFragmentConstraintLayout rootView;

    /**
     * Four parameters are plain View and two share the custom layout type, so their order must
     * match this signature or views end up in the wrong fields.
     */
    public FragmentSearchDialogBinding(
        @NonNull SearchDialogFragmentConstraintLayout rootView,
        @NonNull AwesomeBarWrapper awesomeBar,
        @NonNull TextView clipboardTitle,
        @NonNull TextView clipboardUrl,
        @NonNull View fillLinkDivider,
        @NonNull View fillLinkFromClipboard,
        @NonNull View keyboardDivider,
        @NonNull ImageView linkIcon,
        @NonNull Barrier searchHintBottomBarrier,
        @NonNull ViewStub searchSuggestionsHint,
        @NonNull View searchSuggestionsHintDivider,
        @NonNull SearchDialogFragmentConstraintLayout searchWrapper,
        @NonNull BrowserToolbar toolbar) {
        this.rootView = rootView;
        this.awesomeBar = awesomeBar;
        this.clipboardTitle = clipboardTitle;
        this.clipboardUrl = clipboardUrl;
        this.fillLinkDivider = fillLinkDivider;
        this.fillLinkFromClipboard = fillLinkFromClipboard;
        this.keyboardDivider = keyboardDivider;
        this.linkIcon = linkIcon;
        this.searchHintBottomBarrier = searchHintBottomBarrier;
        this.searchSuggestionsHint = searchSuggestionsHint;
        this.searchSuggestionsHintDivider = searchSuggestionsHintDivider;
        this.searchWrapper = searchWrapper;
        this.toolbar = toolbar;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
