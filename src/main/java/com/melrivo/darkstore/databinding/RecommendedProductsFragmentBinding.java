/*
 * Binds the recommended products screen, whose only required child is a HomeProductsListView found
 * by id under the root. inflate builds the tree and calls bind. bind throws a NullPointerException
 * naming view_products_list if that child is absent.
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

public final class RecommendedProductsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeProductsListView viewProductsList;

  public RecommendedProductsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeProductsListView viewProductsList) {
    this.rootView = rootView;
    this.viewProductsList = viewProductsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate does not attach the view. The check below attaches it only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(AppLayouts.gse_module_fragment_recommended_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedProductsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.view_products_list;
      HomeProductsListView viewProductsList = ViewBindings.findChildViewById(rootView, id);
      if (viewProductsList == null) {
        break missingId;
      }

      // With a single lookup, reaching this point means view_products_list was found. The cast
      // still requires the root to be a ConstraintLayout.
      return new RecommendedProductsFragmentBinding((ConstraintLayout) rootView, viewProductsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
