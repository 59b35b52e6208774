/*
 * Binds the promotions layout: a ConstraintLayout root and the HomeProductsListView found under
 * view_products_list. inflate builds the layout detached, optionally adds it to parent, and passes
 * it to bind. bind's single lookup either yields the binding or throws a NullPointerException
 * whose message carries the id's resource name.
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

public final class PromotionsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeProductsListView productsList;

  public PromotionsFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static PromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the root for bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppLayouts.gse_module_promotions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsFragmentBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId:
    {
        id = ResourceIds.view_products_list;
      HomeProductsListView productsList = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id was not found under rootView; the break leaves id set for the
      // message.
      if (productsList == null) {
        break missingId;
      }

      // The root is cast after the lookup succeeds, so a wrong root type throws ClassCastException
      // here.
      return new PromotionsFragmentBinding((ConstraintLayout) rootView, productsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
