/*
 * Holds typed references to the views of the edit-bookmark layout, so callers can reach each view
 * without looking it up again. The static bind method takes a root view that is already inflated.
 * It looks up each required child by resource ID in a fixed order and builds the holder only when
 * every lookup succeeds; otherwise it throws an exception naming the first missing ID. The root
 * itself must be a LinearLayout, because bind casts it directly. All fields are final and set once
 * in the constructor, so a binding always points at the same views.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import org.mozilla.fenix.utils.ClearableEditText;

import us.spotco.fennec_dos.R;

public final class FragmentEditBookmarkBinding implements ViewBinding {

    public final ClearableEditText bookmarkNameEdit;

    public final TextView bookmarkParentFolderSelector;

    public final ClearableEditText bookmarkUrlEdit;

    public final TextView bookmarkUrlLabel;

    public final TextInputLayout inputLayoutBookmarkUrl;

    public final ProgressBar progressBarBookmark;

    /**
     * The root passed to bind, and what getRoot returns; the other fields are children found
     * beneath it.
     */
    public final LinearLayout rootView;

    public FragmentEditBookmarkBinding(
        @NonNull LinearLayout rootView,
        @NonNull ClearableEditText bookmarkNameEdit,
        @NonNull TextView bookmarkParentFolderSelector,
        @NonNull ClearableEditText bookmarkUrlEdit,
        @NonNull TextView bookmarkUrlLabel,
        @NonNull TextInputLayout inputLayoutBookmarkUrl,
        @NonNull ProgressBar progressBarBookmark) {
        this.rootView = rootView;
        this.bookmarkNameEdit = bookmarkNameEdit;
        this.bookmarkParentFolderSelector = bookmarkParentFolderSelector;
        this.bookmarkUrlEdit = bookmarkUrlEdit;
        this.bookmarkUrlLabel = bookmarkUrlLabel;
        this.inputLayoutBookmarkUrl = inputLayoutBookmarkUrl;
        this.progressBarBookmark = progressBarBookmark;
    }

    /**
     * Each lookup sits inside the previous success branch, so it runs only when every earlier view
     * was found, and id always names the view whose lookup failed. Example: if bookmarkNameEdit is
     * found but bookmark_name_label is not, id is bookmark_name_label when control reaches the
     * throw.
     */
    @NonNull
    public static FragmentEditBookmarkBinding bind(@NonNull View view) {
        // Holds the ID of the view currently being looked up, reported if it is missing
        int id = R.id.bookmark_folder_label;
        // The folder label must exist, but bind only checks that it is present and keeps no field
        // for it.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.bookmark_folder_label)) != null) {
            id = R.id.bookmarkNameEdit;
            ClearableEditText bookmarkNameEdit2 =
                (ClearableEditText) ViewBindings.findChildViewById(view, R.id.bookmarkNameEdit);
            if (bookmarkNameEdit2 != null) {
                id = R.id.bookmark_name_label;
                // As with the folder label, the name label is checked for presence only and is not
                // stored.
                if (((TextView) ViewBindings.findChildViewById(view, R.id.bookmark_name_label))
                    != null) {
                    id = R.id.bookmarkParentFolderSelector;
                    TextView bookmarkParentFolderSelector2 =
                        (TextView) ViewBindings.findChildViewById(view, R.id.bookmarkParentFolderSelector);
                    if (bookmarkParentFolderSelector2 != null) {
                        id = R.id.bookmarkUrlEdit;
                        ClearableEditText bookmarkUrlEdit2 =
                            (ClearableEditText) ViewBindings.findChildViewById(view, R.id.bookmarkUrlEdit);
                        if (bookmarkUrlEdit2 != null) {
                            id = R.id.bookmarkUrlLabel;
                            TextView bookmarkUrlLabel2 =
                                (TextView) ViewBindings.findChildViewById(view, R.id.bookmarkUrlLabel);
                            if (bookmarkUrlLabel2 != null) {
                                id = R.id.inputLayoutBookmarkUrl;
                                TextInputLayout inputLayoutBookmarkUrl2 =
                                    (TextInputLayout) ViewBindings.findChildViewById(view, R.id.inputLayoutBookmarkUrl);
                                if (inputLayoutBookmarkUrl2 != null) {
                                    id = R.id.progress_bar_bookmark;
                                    ProgressBar progressBarBookmark2 =
                                        (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_bookmark);
                                    if (progressBarBookmark2 != null) {
                                        // The root is cast to LinearLayout, so a root of another
                                        // type fails here with a ClassCastException rather than
                                        // the missing-view error.
                                        return new FragmentEditBookmarkBinding((LinearLayout)view,
                                                bookmarkNameEdit2,
                                                bookmarkParentFolderSelector2,
                                                bookmarkUrlEdit2,
                                                bookmarkUrlLabel2,
                                                inputLayoutBookmarkUrl2,
                                                progressBarBookmark2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        final String missingId = view.getResources().getResourceName(id);
        final NullPointerException e = new NullPointerException(
            "Missing required view with ID: ".concat(missingId));
        throw e;
    }

    /**
     * Returns the same root object on every call.
     */
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
