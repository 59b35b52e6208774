/*
 * Binds the total-cost list item, a ConstraintLayout holding the trip price label and value
 * TextViews. inflate creates the row from Layouts.list_item_price_details_total_cost, attaches it
 * when asked, and returns bind's result; bind resolves ViewIds.trip_price__label and
 * ViewIds.trip_price_value in that order before constructing.
 */
package com.melrivo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.core.Layouts;
import com.melrivo.core.ViewIds;

public final class ListItemPriceDetailsTotalCostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tripPriceLabel;

  @NonNull
  public final TextView tripPriceValue;

  public ListItemPriceDetailsTotalCostBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tripPriceLabel, @NonNull TextView tripPriceValue) {
    this.root = root;
    this.tripPriceLabel = tripPriceLabel;
    this.tripPriceValue = tripPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemPriceDetailsTotalCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root, which bind casts to ConstraintLayout;
    // passing parent still gives the row its layout params.
    View root = inflater.inflate(Layouts.list_item_price_details_total_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPriceDetailsTotalCostBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the exception below.
    int id;
    missingId: {
      // A missing label stops the search before the value is checked, so the message names the
      // label id.
      id = ViewIds.trip_price__label;
      TextView tripPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.trip_price_value;
      TextView tripPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tripPriceValue == null) {
        break missingId;
      }

      // Both TextViews are non-null at this point; only the root cast can still fail.
      return new ListItemPriceDetailsTotalCostBinding((ConstraintLayout) rootView, tripPriceLabel,
          tripPriceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
