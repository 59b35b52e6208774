/*
 * Binds the banner_discount layout, whose root is a CardView, to one image view and two text
 * views. inflate creates the layout and passes the root to bind. bind looks up the three ids in
 * turn and builds the instance only if all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class BannerDiscountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView iconDiscount;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textDiscountDetails;

  private BannerDiscountBinding(@NonNull CardView rootView, @NonNull AppCompatImageView iconDiscount,
      @NonNull TextView textDiscount, @NonNull TextView textDiscountDetails) {
    this.rootView = rootView;
    this.iconDiscount = iconDiscount;
    this.textDiscount = textDiscount;
    this.textDiscountDetails = textDiscountDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDiscountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.icon_discount;
      AppCompatImageView iconDiscount = (AppCompatImageView) rootView.findViewById(id);
      if (iconDiscount == null) {
        break missingId;
      }

      id = R.id.text_discount;
      TextView textDiscount = (TextView) rootView.findViewById(id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.text_discount_details;
      TextView textDiscountDetails = (TextView) rootView.findViewById(id);
      if (textDiscountDetails == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups, so a root of another type
      // passes the checks and then throws ClassCastException.
      return new BannerDiscountBinding((CardView) rootView, iconDiscount, textDiscount,
          textDiscountDetails);
    }
    // For example, if icon_discount is present but text_discount is missing, id is still
    // R.id.text_discount and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
