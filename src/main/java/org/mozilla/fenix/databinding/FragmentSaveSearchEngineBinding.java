/*
 * Holds the views of a search-engine form under a ScrollView: name, search-string and
 * suggestion-string inputs, each a TextInputLayout paired with a TextInputEditText, two learn-more
 * wrappers and a save button. The constructor stores its ten arguments in final fields without
 * checking them, and getRoot returns the scroll view.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSaveSearchEngineBinding implements ViewBinding {

    /**
     * The three TextInputLayout fields carry each input's hint and error display, while the typed
     * text is read from the matching edit field declared below.
     */
    public final TextInputLayout customSearchEngineNameField;

    public final TextInputLayout customSearchEngineSearchStringField;

    public final TextInputLayout customSearchEngineSuggestStringField;

    public final LinearLayout customSearchEnginesLearnMoreWrapper;

    public final LinearLayout customSearchSuggestionsLearnMoreWrapper;

    public final TextInputEditText editEngineName;

    public final TextInputEditText editSearchString;

    public final TextInputEditText editSuggestString;

    public final MaterialButton saveButton;

    public final ScrollView rootView;

    /**
     * Parameters come in same-typed runs (three layouts, two wrappers, three edit fields), so a
     * swapped pair compiles but mismatches a layout with its edit field.
     */
    public FragmentSaveSearchEngineBinding(
        @NonNull ScrollView rootView,
        @NonNull TextInputLayout customSearchEngineNameField,
        @NonNull TextInputLayout customSearchEngineSearchStringField,
        @NonNull TextInputLayout customSearchEngineSuggestStringField,
        @NonNull LinearLayout customSearchEnginesLearnMoreWrapper,
        @NonNull LinearLayout customSearchSuggestionsLearnMoreWrapper,
        @NonNull TextInputEditText editEngineName,
        @NonNull TextInputEditText editSearchString,
        @NonNull TextInputEditText editSuggestString,
        @NonNull MaterialButton saveButton) {
        this.rootView = rootView;
        this.customSearchEngineNameField = customSearchEngineNameField;
        this.customSearchEngineSearchStringField = customSearchEngineSearchStringField;
        this.customSearchEngineSuggestStringField = customSearchEngineSuggestStringField;
        this.customSearchEnginesLearnMoreWrapper = customSearchEnginesLearnMoreWrapper;
        this.customSearchSuggestionsLearnMoreWrapper = customSearchSuggestionsLearnMoreWrapper;
        this.editEngineName = editEngineName;
        this.editSearchString = editSearchString;
        this.editSuggestString = editSuggestString;
        this.saveButton = saveButton;
    }

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
