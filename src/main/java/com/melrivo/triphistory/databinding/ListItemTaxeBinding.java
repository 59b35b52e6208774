/*
 * Holds direct references to the two text views of the tax list item layout, so callers can set
 * them without repeated lookups. Each inflate overload builds the view tree and hands it to bind.
 * bind looks up each required view by id and either returns a binding or throws.
 */
package com.melrivo.triphistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.triphistory.R;

public final class ListItemTaxeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTaxe;

  @NonNull
  public final TextView txtTaxePrice;

  private ListItemTaxeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtTaxe,
      @NonNull TextView txtTaxePrice) {
    this.rootView = rootView;
    this.txtTaxe = txtTaxe;
    this.txtTaxePrice = txtTaxePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaxeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaxeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the layout's own root and not the
    // parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_taxe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaxeBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing
    missingId: {
      id = R.id.txtTaxe;
      TextView txtTaxe = rootView.findViewById(id);
      if (txtTaxe == null) {
        break missingId;
      }

      id = R.id.txtTaxePrice;
      TextView txtTaxePrice = rootView.findViewById(id);
      if (txtTaxePrice == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemTaxeBinding((ConstraintLayout) rootView, txtTaxe, txtTaxePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
