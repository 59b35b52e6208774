/*
 * Binds the bank card input bottom sheet: a proceed button, a save-data checkbox, a card number
 * field, two icon images, a progress bar and three title texts under a ConstraintLayout root.
 * inflate loads card_input_bottom_sheet and passes the result to bind. bind looks up each child by
 * id in the order the fields are declared and fails with NullPointerException naming the first
 * absent id.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melrivo.payment.ViewIds;

public final class CardInputBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view at buttonProceed must be an AppCompatButton or subclass;
   * another class fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final AppCompatButton buttonProceed;

  @NonNull
  public final CheckBox checkBoxSaveData;

  @NonNull
  public final TextInputEditText editTextBankCardNumber;

  @NonNull
  public final ImageView imageViewAbout;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Its id name is the same as the payment selection sheet's progress bar. Lookups search only
   * beneath this root, so the same id in both layouts resolves to separate views.
   */
  @NonNull
  public final ProgressBar progressBarPaymentSelection;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleDescription;

  public CardInputBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonProceed, @NonNull CheckBox checkBoxSaveData,
      @NonNull TextInputEditText editTextBankCardNumber, @NonNull ImageView imageViewAbout,
      @NonNull ImageView imageViewClose, @NonNull ProgressBar progressBarPaymentSelection,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTitleDescription) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.checkBoxSaveData = checkBoxSaveData;
    this.editTextBankCardNumber = editTextBankCardNumber;
    this.imageViewAbout = imageViewAbout;
    this.imageViewClose = imageViewClose;
    this.progressBarPaymentSelection = progressBarPaymentSelection;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.textViewTitleDescription = textViewTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null and attachToParent is false, the inflated root gets no layout params
    // from a parent.
    View root = inflater.inflate(R.layout.card_input_bottom_sheet, parent, false);
    if (attachToParent) {
      // Added after inflation rather than by inflate, so bind always receives the inflated root
      // and never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInputBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order. Adding a view means adding a field, a constructor parameter
      // and a lookup block before the return.
      id = ViewIds.buttonProceed;
      AppCompatButton buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = ViewIds.checkBoxSaveData;
      CheckBox checkBoxSaveData = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSaveData == null) {
        break missingId;
      }

      id = ViewIds.editTextBankCardNumber;
      TextInputEditText editTextBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBankCardNumber == null) {
        break missingId;
      }

      id = ViewIds.imageViewAbout;
      ImageView imageViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAbout == null) {
        break missingId;
      }

      id = ViewIds.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = ViewIds.progressBarPaymentSelection;
      ProgressBar progressBarPaymentSelection = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPaymentSelection == null) {
        break missingId;
      }

      id = ViewIds.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = ViewIds.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = ViewIds.textViewTitleDescription;
      TextView textViewTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDescription == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null views.
      return new CardInputBottomSheetBinding((ConstraintLayout) rootView, buttonProceed,
          checkBoxSaveData, editTextBankCardNumber, imageViewAbout, imageViewClose,
          progressBarPaymentSelection, textViewSubTitle, textViewTitle, textViewTitleDescription);
    }
    // Only the first missing id is named, so a layout missing several views shows one error at a
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
