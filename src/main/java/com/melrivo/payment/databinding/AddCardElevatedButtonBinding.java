/*
 * Binds an add-card button whose root is a MaterialCardView. It uses the same three child ids and
 * field names as AddCardButtonBinding, so the only difference is the root type, and callers get
 * the MaterialCardView from getRoot without casting.
 */
package com.melrivo.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.payment.ViewIds;

public final class AddCardElevatedButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView addCardDescription;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardText;

  public AddCardElevatedButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addCardDescription, @NonNull ImageView cardImage,
      @NonNull TextView cardText) {
    this.rootView = rootView;
    this.addCardDescription = addCardDescription;
    this.cardImage = cardImage;
    this.cardText = cardText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Children are checked in the order addCardDescription, imageView4, textVieweer. The first one
   * missing ends the block while id still holds its value.
   */
  @NonNull
  public static AddCardElevatedButtonBinding bind(@NonNull View rootView) {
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

      // The cast comes after every lookup succeeds, so a missing child is reported before a root
      // of the wrong type, which would raise ClassCastException here.
      return new AddCardElevatedButtonBinding((MaterialCardView) rootView, addCardDescription,
          cardImage, cardText);
    }
    // bind never returns null: callers receive either a fully populated binding or this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
