/*
 * Binds the carousel item layout's views to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up the one required child and throws if it is
 * absent. The root ConstraintLayout is stored twice, as rootView and as container, so both fields
 * refer to the same object.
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

public final class CustomProductsCarouselItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HomeProductsListView productsList;

  public CustomProductsCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull HomeProductsListView productsList) {
    this.rootView = rootView;
    this.container = container;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToParent false and added by hand afterwards, so bind always
   * receives the layout's own root. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static CustomProductsCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayouts.gse_module_view_custom_products_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductsCarouselItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when the list is present.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId:
    {
        id = ResourceIds.view_products_list;
      HomeProductsListView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList != null) {
        return new CustomProductsCarouselItemBinding((ConstraintLayout) rootView, container, productsList);
      }
      break missingId;
    }
    // getResourceName turns the id left by the break into its package:type/entry name, here the
    // view_products_list entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
