/*
 * Holds typed references to a ConstraintLayout root and its three required children, a description
 * text, an image and a text label, and builds that holder from an already inflated view through
 * bind. The class has no inflate method, so the view must come from elsewhere, for example as a
 * child found by BottomSheetPaymentSelectionBinding.bind.
 */
package com.melrivo.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.ViewIds;

public final class AddCardButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardDescription;

  /**
   * Bound from the id imageView4, not from an id matching the field name.
   */
  @NonNull
  public final ImageView cardImage;

  /**
   * Bound from the id textVieweer.
   */
  @NonNull
  public final TextView cardText;

  public AddCardButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCardDescription, @NonNull ImageView cardImage,
      @NonNull TextView cardText) {
    this.rootView = rootView;
    this.addCardDescription = addCardDescription;
    this.cardImage = cardImage;
    this.cardText = cardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in a fixed order and stops at the first absent one, so only that id
   * appears in the exception. The root is cast only after all three are found, and a root that is
   * not a ConstraintLayout then throws ClassCastException.
   */
  @NonNull
  public static AddCardButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.addCardDescription;
      TextView addCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (addCardDescription == null) {
        break missingId;
      }

      id = ViewIds.imageView4;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = ViewIds.textVieweer;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      return new AddCardButtonBinding((ConstraintLayout) rootView, addCardDescription, cardImage,
          cardText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
