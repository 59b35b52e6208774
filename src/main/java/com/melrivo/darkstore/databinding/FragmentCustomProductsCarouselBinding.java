/*
 * Binds the custom products carousel fragment layout, a ConstraintLayout root holding one
 * RecyclerView found under rv_custom_products_carousel. inflate builds the layout detached,
 * optionally adds it to parent, and passes it to bind, which throws with the id's resource name
 * when the list is absent.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class FragmentCustomProductsCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCustomProductsCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomProductsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned root equal to the layout's root; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(AppLayouts.gse_module_fragment_custom_products_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomProductsCarouselBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId:
    {
        id = ResourceIds.rv_custom_products_carousel;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        // The root is cast only once the list is found, so a root that is not a ConstraintLayout
        // throws ClassCastException here rather than before the lookup.
        return new FragmentCustomProductsCarouselBinding((ConstraintLayout) rootView, recyclerView);
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
