/*
 * Exposes the credit-card editor's views under a ScrollView root. There is a card-number input and
 * a name-on-card input, each with its TextInputLayout wrapper and a TextView title, plus two
 * spinners for expiry month and year and save, cancel and delete buttons. The constructor copies
 * its twelve arguments into final fields, and getRoot returns the ScrollView.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreditCardEditorBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputEditText cardNumberInput;

  /**
   * The TextInputLayout wrappers are kept next to their inputs, so error or hint text can be set
   * on the wrapper while the text itself is read from the input.
   */
  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextView cardNumberTitle;

  @NonNull
  public final MaterialButton deleteButton;

  /**
   * Expiry month and year are chosen from AppCompatSpinner widgets rather than typed, so their
   * values come from the selected item.
   */
  @NonNull
  public final AppCompatSpinner expiryMonthDropDown;

  @NonNull
  public final AppCompatSpinner expiryYearDropDown;

  @NonNull
  public final TextInputEditText nameOnCardInput;

  @NonNull
  public final TextInputLayout nameOnCardLayout;

  @NonNull
  public final TextView nameOnCardTitle;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Three MaterialButton and two TextInputEditText parameters share types; argument order at the
   * call site is the only thing that matches them to their fields.
   */
  public FragmentCreditCardEditorBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextInputEditText cardNumberInput,
      @NonNull TextInputLayout cardNumberLayout, @NonNull TextView cardNumberTitle,
      @NonNull MaterialButton deleteButton, @NonNull AppCompatSpinner expiryMonthDropDown,
      @NonNull AppCompatSpinner expiryYearDropDown, @NonNull TextInputEditText nameOnCardInput,
      @NonNull TextInputLayout nameOnCardLayout, @NonNull TextView nameOnCardTitle,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberLayout = cardNumberLayout;
    this.cardNumberTitle = cardNumberTitle;
    this.deleteButton = deleteButton;
    this.expiryMonthDropDown = expiryMonthDropDown;
    this.expiryYearDropDown = expiryYearDropDown;
    this.nameOnCardInput = nameOnCardInput;
    this.nameOnCardLayout = nameOnCardLayout;
    this.nameOnCardTitle = nameOnCardTitle;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
