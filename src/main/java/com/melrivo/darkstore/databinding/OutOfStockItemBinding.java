/*
 * Binds the out-of-stock item layout: three text views, for title, description and finding
 * alternatives, under a ConstraintLayout root. inflate builds the layout and passes it to bind.
 * bind looks up tv_description, tv_find_alternatives and tv_title in that order and builds the
 * binding when all three exist; otherwise it throws with the name of the first one missing.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class OutOfStockItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  /**
   * Bound from tv_find_alternatives, which is checked second.
   */
  @NonNull
  public final MaterialTextView findAlternatives;

  @NonNull
  public final MaterialTextView title;

  public OutOfStockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull MaterialTextView findAlternatives,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.findAlternatives = findAlternatives;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation is followed by an optional addView; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(AppLayouts.gse_module_view_holder_item_out_of_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfStockItemBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId:
    {
      id = ResourceIds.tv_description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.tv_find_alternatives;
      MaterialTextView findAlternatives = ViewBindings.findChildViewById(rootView, id);
      if (findAlternatives == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after the three lookups pass, so a missing text is reported before
      // a wrong root type.
      return new OutOfStockItemBinding((ConstraintLayout) rootView, description, findAlternatives,
          title);
    }
    // id names the lookup that failed, so it is tv_find_alternatives when only that text is
    // absent; getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
