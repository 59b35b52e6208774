/*
 * Binds an already inflated card whose root is a CardView holding an icon and two texts; there is
 * no inflate method. bind casts the root, looks up three children by id, and either returns a
 * binding with every field set or throws naming the missing id.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.ViewIds;

public final class DiscountCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountDetailsText;

  public DiscountCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView icon, @NonNull TextView discountText,
      @NonNull TextView discountDetailsText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.discountText = discountText;
    this.discountDetailsText = discountDetailsText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than looked up. A non-CardView root
      // throws ClassCastException before any lookup runs.
      CardView cardView = (CardView) rootView;

      id = ViewIds.icon_discount;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.text_discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = ViewIds.text_discount_details;
      TextView discountDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (discountDetailsText == null) {
        break missingId;
      }

      // rootView and cardView end up as the same object. The second cast cannot fail, because the
      // first one already passed.
      return new DiscountCardBinding((CardView) rootView, cardView, icon, discountText,
          discountDetailsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
