/*
 * Wraps the taxe_item_list layout as a ConstraintLayout root plus two TextViews, txtTaxe and
 * txtTaxePrice. inflate produces the root detached, attaches it to the parent when asked, and
 * hands it to bind. bind returns an instance only if both text views are found, and otherwise
 * throws a NullPointerException naming the missing one.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class TaxeItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTaxe;

  @NonNull
  public final TextView txtTaxePrice;

  private TaxeItemListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtTaxe,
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
  public static TaxeItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxeItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it rather than the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.taxe_item_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxeItemListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // txtTaxe is looked up before txtTaxePrice, so it is the one reported when both are missing.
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new TaxeItemListBinding((ConstraintLayout) rootView, txtTaxe, txtTaxePrice);
    }
    // For example, a missing price view gives a message ending in id/txtTaxePrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
