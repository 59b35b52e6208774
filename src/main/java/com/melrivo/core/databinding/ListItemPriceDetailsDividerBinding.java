/*
 * Binds the divider list item, whose only required child is a View under ViewIds.separator inside
 * a root ConstraintLayout; inflate builds it from Layouts.list_item_price_details_divider and
 * defers to bind.
 */
package com.melrivo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.core.Layouts;
import com.melrivo.core.ViewIds;

public final class ListItemPriceDetailsDividerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View separator;

  public ListItemPriceDetailsDividerBinding(@NonNull ConstraintLayout root,
      @NonNull View separator) {
    this.root = root;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemPriceDetailsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated row as the return value; attaching to the parent is
    // left to the addView call.
    View root = inflater.inflate(Layouts.list_item_price_details_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPriceDetailsDividerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean separator is absent, so the message always
    // names that id.
    missingId: {
      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast, so a row whose root is not a ConstraintLayout fails with
      // ClassCastException.
      return new ListItemPriceDetailsDividerBinding((ConstraintLayout) rootView, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
