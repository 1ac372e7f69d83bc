/*
 * Wraps the address editor layout, whose root is a NestedScrollView, so its inputs, spinners and
 * buttons can be reached as typed fields instead of lookups by id. The constructor takes thirteen
 * views and assigns each to the final field of the same name, and getRoot returns the scroll view.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the address editor's text inputs, the country and subregion spinners, the subregion
 * title and the save, cancel and delete buttons. It keeps references only and reads no values itself.
 */
public final class FragmentAddressEditorBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputEditText cityInput;

  /**
   * Country and subregion are AppCompatSpinner widgets, not text fields, so their values come from
   * the selected item rather than from typed text.
   */
  @NonNull
  public final AppCompatSpinner countryDropDown;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText streetAddressInput;

  @NonNull
  public final AppCompatSpinner subregionDropDown;

  @NonNull
  public final TextView subregionTitle;

  @NonNull
  public final TextInputEditText zipInput;

  /**
   * The parameters run in alphabetical order of name, unlike the fields, which list the three
   * buttons first; callers must follow the parameter order. Six TextInputEditText parameters share
   * a type, so a swapped pair still compiles.
   */
  public FragmentAddressEditorBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextInputEditText cityInput,
      @NonNull AppCompatSpinner countryDropDown, @NonNull MaterialButton deleteButton,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText phoneInput, @NonNull MaterialButton saveButton,
      @NonNull TextInputEditText streetAddressInput, @NonNull AppCompatSpinner subregionDropDown,
      @NonNull TextView subregionTitle, @NonNull TextInputEditText zipInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.cityInput = cityInput;
    this.countryDropDown = countryDropDown;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.streetAddressInput = streetAddressInput;
    this.subregionDropDown = subregionDropDown;
    this.subregionTitle = subregionTitle;
    this.zipInput = zipInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the NestedScrollView stored at construction.
    return rootView;
  }
}
