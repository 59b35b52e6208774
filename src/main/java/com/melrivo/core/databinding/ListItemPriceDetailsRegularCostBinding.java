/*
 * Binds the regular-cost list item: a root ConstraintLayout with a label and a price TextView,
 * looked up under ViewIds.txtTaxe and ViewIds.txtTaxePrice. inflate builds the row from
 * Layouts.list_item_price_details_regular_cost and returns bind's result, so callers of either
 * path get a binding whose fields are all set.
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

public final class ListItemPriceDetailsRegularCostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView taxeLabel;

  @NonNull
  public final TextView taxePrice;

  public ListItemPriceDetailsRegularCostBinding(@NonNull ConstraintLayout root,
      @NonNull TextView taxeLabel, @NonNull TextView taxePrice) {
    this.root = root;
    this.taxeLabel = taxeLabel;
    this.taxePrice = taxePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemPriceDetailsRegularCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the row is attached afterwards if attachToParent
    // is true.
    View root = inflater.inflate(Layouts.list_item_price_details_regular_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPriceDetailsRegularCostBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the exception below.
    int id;
    missingId: {
      // The field names differ from the ids they come from: taxeLabel is read from txtTaxe and
      // taxePrice from txtTaxePrice.
      id = ViewIds.txtTaxe;
      TextView taxeLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxeLabel == null) {
        break missingId;
      }

      id = ViewIds.txtTaxePrice;
      TextView taxePrice = ViewBindings.findChildViewById(rootView, id);
      if (taxePrice == null) {
        break missingId;
      }

      return new ListItemPriceDetailsRegularCostBinding((ConstraintLayout) rootView, taxeLabel,
          taxePrice);
    }
    // If txtTaxe is missing the second lookup never runs, so the message names txtTaxe whatever
    // the state of the price view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
