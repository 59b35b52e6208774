/*
 * Binds the similar products section: a HomeProductsListView and a separator view under a
 * ConstraintLayout root. inflate builds AppLayouts.gse_module_fragment_similar_products and calls
 * bind. bind requires view_products_list and then view_separator, and throws a
 * NullPointerException that names the first one absent.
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

public final class SimilarProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HomeProductsListView viewProductsList;

  @NonNull
  public final View viewSeparator;

  public SimilarProductsBinding(@NonNull ConstraintLayout root,
      @NonNull HomeProductsListView viewProductsList, @NonNull View viewSeparator) {
    this.root = root;
    this.viewProductsList = viewProductsList;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SimilarProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the section root is returned instead of parent. It is then added to
    // parent only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(AppLayouts.gse_module_fragment_similar_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.view_products_list;
      // The assignment casts to HomeProductsListView, so a view with this id but of another class
      // fails with a ClassCastException. A missing view reaches the error below instead.
      HomeProductsListView viewProductsList = ViewBindings.findChildViewById(rootView, id);
      if (viewProductsList == null) {
        break missingId;
      }

      id = ResourceIds.view_separator;
      // The separator is held as a plain View, so only its presence matters.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new SimilarProductsBinding((ConstraintLayout) rootView, viewProductsList,
          viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
