/*
 * Binds a list item layout with a delete icon, a QuantityStepper and three texts for title,
 * description and price under a ConstraintLayout root. inflate builds the layout detached and
 * passes it to bind, which resolves the five children by id in a fixed order. The binding is built
 * only when all five are present. The first absent child ends the lookups, and its id is turned
 * into a resource name for the thrown NullPointerException.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;
import com.melrivo.darkstore.customeView.QuantityStepper;

public final class LimitedNumberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Custom view found under quantity_stepper, the second id checked.
   */
  @NonNull
  public final QuantityStepper quantityStepper;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView title;

  public LimitedNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelete, @NonNull QuantityStepper quantityStepper,
      @NonNull MaterialTextView description, @NonNull MaterialTextView price,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.quantityStepper = quantityStepper;
    this.description = description;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitedNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true, the optional addView afterwards
    // fails if parent is null.
    View root = inflater.inflate(AppLayouts.gse_module_view_holder_item_in_limited_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitedNumberItemBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    // Order is img_delete, quantity_stepper, tv_description, tv_price, tv_title. For a layout
    // lacking both tv_price and tv_title, id is tv_price when the break fires, so the message
    // names tv_price only.
    missingId:
    {
      id = ResourceIds.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = ResourceIds.quantity_stepper;
      QuantityStepper quantityStepper = ViewBindings.findChildViewById(rootView, id);
      if (quantityStepper == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.tv_price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast here throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LimitedNumberItemBinding((ConstraintLayout) rootView, imgDelete, quantityStepper,
          description, price, title);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
