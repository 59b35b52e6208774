/*
 * Binds the frequently purchased products layout: a ConstraintLayout root and the
 * HomeProductsListView under view_products_list. inflate inflates the layout without attaching,
 * optionally adds it to parent, and hands it to bind. bind's single lookup either yields the
 * binding or throws a NullPointerException naming the missing id.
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

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;
import com.melrivo.darkstore.customeView.homeProductsList.HomeProductsListView;

public final class FrequentlyPurchasedFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeProductsListView productsList;

  public FrequentlyPurchasedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeProductsListView productsList) {
    this.rootView = rootView;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentlyPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(AppLayouts.gse_module_fragment_frequently_purchased_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentlyPurchasedFragmentBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId:
    {
        id = ResourceIds.view_products_list;
      HomeProductsListView productsList = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with that id was found under the root, so control jumps to the
      // error with id still set.
      if (productsList == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a wrong root type surfaces only when the list exists.
      return new FrequentlyPurchasedFragmentBinding((ConstraintLayout) rootView, productsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
