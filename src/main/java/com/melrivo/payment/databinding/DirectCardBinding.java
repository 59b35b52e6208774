/*
 * Binds a card entry form: a CardFormView from the Stripe Android library, a divider view and an
 * email TextInputLayout under a ConstraintLayout root. inflate loads the direct_card layout, and
 * bind collects the three children, throwing NullPointerException with the name of the first
 * absent id.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardFormView;
import com.melrivo.payment.ViewIds;

public final class DirectCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the form as a whole is bound; this binding does not expose the fields inside it.
   */
  @NonNull
  public final CardFormView cardFormView;

  @NonNull
  public final View countryPostalDivider;

  /**
   * The TextInputLayout wrapper is bound, not the edit field inside it, so callers reach the text
   * field through getEditText().
   */
  @NonNull
  public final TextInputLayout emailInput;

  public DirectCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardFormView cardFormView,
      @NonNull View countryPostalDivider, @NonNull TextInputLayout emailInput) {
    this.rootView = rootView;
    this.cardFormView = cardFormView;
    this.countryPostalDivider = countryPostalDivider;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.direct_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The underscore ids card_form_view, country_postal_divider and email_input map to
      // camel-case fields.
      id = ViewIds.card_form_view;
      CardFormView cardFormView = ViewBindings.findChildViewById(rootView, id);
      if (cardFormView == null) {
        break missingId;
      }

      id = ViewIds.country_postal_divider;
      View countryPostalDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryPostalDivider == null) {
        break missingId;
      }

      id = ViewIds.email_input;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new DirectCardBinding((ConstraintLayout) rootView, cardFormView, countryPostalDivider,
          emailInput);
    }
    // Only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
