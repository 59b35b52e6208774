/*
 * Binds the boost list item, holding its root ConstraintLayout plus the two TextViews found under
 * tip_label and tip_value. inflate creates the row from Layouts.list_item_price_details_boost and
 * passes it to bind, which checks both children before constructing.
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

public final class ListItemPriceDetailsBoostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final TextView tipValue;

  public ListItemPriceDetailsBoostBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tipLabel, @NonNull TextView tipValue) {
    this.root = root;
    this.tipLabel = tipLabel;
    this.tipValue = tipValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemPriceDetailsBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToRoot false, inflate returns the row
    // itself, which bind casts to ConstraintLayout.
    View root = inflater.inflate(Layouts.list_item_price_details_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPriceDetailsBoostBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the exception below.
    int id;
    missingId: {
      // Lookups go label first, then value, so when both are missing the error names tip_label.
      id = ViewIds.tip_label;
      TextView tipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipLabel == null) {
        break missingId;
      }

      id = ViewIds.tip_value;
      TextView tipValue = ViewBindings.findChildViewById(rootView, id);
      if (tipValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ListItemPriceDetailsBoostBinding((ConstraintLayout) rootView, tipLabel, tipValue);
    }
    // id still holds the last id tried, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
