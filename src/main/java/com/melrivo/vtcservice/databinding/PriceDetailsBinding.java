/*
 * Wraps an inflated price details layout in one object that holds typed references to its seven
 * named child views plus the root ConstraintLayout. Callers either use an inflate overload, which
 * always ends in bind, or call bind on a view that is already inflated. bind looks up every child
 * once, so later access is a plain field read rather than a tree search. If any expected child is
 * absent, binding fails at once with the resource name of the missing ID.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class PriceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView PriceDetailPromoCode;

  @NonNull
  public final ImageView PriceDetailsErrorIcn;

  @NonNull
  public final TextView PriceDetailsPrice;

  @NonNull
  public final ConstraintLayout constrainDetailsPrice;

  @NonNull
  public final TextView priceDetailsDetails;

  @NonNull
  public final LinearLayout priceDetailsPromoCodeLL;

  @NonNull
  public final TextView priceDetailsTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found in the view
   * tree.
   */
  private PriceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView PriceDetailPromoCode, @NonNull ImageView PriceDetailsErrorIcn,
      @NonNull TextView PriceDetailsPrice, @NonNull ConstraintLayout constrainDetailsPrice,
      @NonNull TextView priceDetailsDetails, @NonNull LinearLayout priceDetailsPromoCodeLL,
      @NonNull TextView priceDetailsTitle) {
    this.rootView = rootView;
    this.PriceDetailPromoCode = PriceDetailPromoCode;
    this.PriceDetailsErrorIcn = PriceDetailsErrorIcn;
    this.PriceDetailsPrice = PriceDetailsPrice;
    this.constrainDetailsPrice = constrainDetailsPrice;
    this.priceDetailsDetails = priceDetailsDetails;
    this.priceDetailsPromoCodeLL = priceDetailsPromoCodeLL;
    this.priceDetailsTitle = priceDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards so that inflate returns the layout's own root rather
    // than the parent; with a non-null parent its layout params are still applied. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.price_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so breaking out of this labeled block leaves id
    // naming the first view that was not found, and the lookups stop at that first miss.
    missingId: {
      id = R.id.PriceDetailPromoCode;
      TextView PriceDetailPromoCode = (TextView) rootView.findViewById(id);
      if (PriceDetailPromoCode == null) {
        break missingId;
      }

      id = R.id.PriceDetailsErrorIcn;
      ImageView PriceDetailsErrorIcn = (ImageView) rootView.findViewById(id);
      if (PriceDetailsErrorIcn == null) {
        break missingId;
      }

      id = R.id.PriceDetailsPrice;
      TextView PriceDetailsPrice = (TextView) rootView.findViewById(id);
      if (PriceDetailsPrice == null) {
        break missingId;
      }

      id = R.id.constrainDetailsPrice;
      ConstraintLayout constrainDetailsPrice = (ConstraintLayout) rootView.findViewById(id);
      if (constrainDetailsPrice == null) {
        break missingId;
      }

      id = R.id.priceDetailsDetails;
      TextView priceDetailsDetails = (TextView) rootView.findViewById(id);
      if (priceDetailsDetails == null) {
        break missingId;
      }

      id = R.id.priceDetailsPromoCodeLL;
      LinearLayout priceDetailsPromoCodeLL = (LinearLayout) rootView.findViewById(id);
      if (priceDetailsPromoCodeLL == null) {
        break missingId;
      }

      id = R.id.priceDetailsTitle;
      TextView priceDetailsTitle = (TextView) rootView.findViewById(id);
      if (priceDetailsTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PriceDetailsBinding((ConstraintLayout) rootView, PriceDetailPromoCode,
          PriceDetailsErrorIcn, PriceDetailsPrice, constrainDetailsPrice, priceDetailsDetails,
          priceDetailsPromoCodeLL, priceDetailsTitle);
    }
    // getResourceName gives the qualified package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
