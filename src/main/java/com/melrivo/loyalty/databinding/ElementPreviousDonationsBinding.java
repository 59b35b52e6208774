/*
 * Binds the element_previous_donations layout: a ConstraintLayout root holding two required
 * TextViews. Both inflate overloads end in bind, which takes the root by cast and then looks up
 * textView and tv_past_donations in that order. If either is missing, bind throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class ElementPreviousDonationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPastDonations;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPastDonations;

  private ElementPreviousDonationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPastDonations, @NonNull TextView textView,
      @NonNull TextView tvPastDonations) {
    this.rootView = rootView;
    this.clPastDonations = clPastDonations;
    this.textView = textView;
    this.tvPastDonations = tvPastDonations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPreviousDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPreviousDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens through
    // addView when requested.
    View root = inflater.inflate(R.layout.element_previous_donations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPreviousDonationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is also exposed as clPastDonations, so getRoot and clPastDonations return the
      // same object. This cast runs before any lookup, so a root of another class throws
      // ClassCastException before any id is checked.
      ConstraintLayout clPastDonations = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Checked after textView, so if both TextViews are missing the message names textView.
      id = R.id.tv_past_donations;
      TextView tvPastDonations = ViewBindings.findChildViewById(rootView, id);
      if (tvPastDonations == null) {
        break missingId;
      }

      return new ElementPreviousDonationsBinding((ConstraintLayout) rootView, clPastDonations,
          textView, tvPastDonations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
