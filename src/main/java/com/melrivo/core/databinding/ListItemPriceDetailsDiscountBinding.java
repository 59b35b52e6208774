/*
 * Binds the discount list item, a ConstraintLayout with a label and a value TextView. inflate
 * builds it from Layouts.list_item_price_details_discount without attaching, optionally adds it to
 * the parent, then calls bind, which resolves and null-checks the two children.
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

public final class ListItemPriceDetailsDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountValue;

  public ListItemPriceDetailsDiscountBinding(@NonNull ConstraintLayout root,
      @NonNull TextView discountLabel, @NonNull TextView discountValue) {
    this.root = root;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemPriceDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the row take the parent's layout params while
    // the returned view stays the row root.
    View root = inflater.inflate(Layouts.list_item_price_details_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPriceDetailsDiscountBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the exception below.
    int id;
    missingId: {
      // discount_label is checked before discount_value; the first miss wins, so a row lacking
      // both reports discount_label.
      id = ViewIds.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = ViewIds.discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      // The constructor does no checks of its own; here both children are already known to be
      // non-null.
      return new ListItemPriceDetailsDiscountBinding((ConstraintLayout) rootView, discountLabel,
          discountValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
