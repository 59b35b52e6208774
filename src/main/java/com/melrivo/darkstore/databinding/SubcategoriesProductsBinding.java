/*
 * Binds the subcategory products screen: a chips list, a products RecyclerView and two included
 * blocks. The loading block is wrapped in SubCategoryShimmerBinding and the error block in
 * ErrorStateBinding. inflate builds AppLayouts.gse_module_fragment_subcategories_products and
 * calls bind, which casts the root and then resolves the loader, the error block, the list and the
 * chips, in that order. Each include is bound the moment it is found, so a failure inside one
 * surfaces before the later lookups run.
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
import com.melrivo.darkstore.customeView.chipsList.ChipsListView;

public final class SubcategoriesProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SubCategoryShimmerBinding shimmerLoader;

  @NonNull
  public final ErrorStateBinding network;

  @NonNull
  public final RecyclerView rvProductsList;

  @NonNull
  public final ChipsListView viewChipsList;

  public SubcategoriesProductsBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull SubCategoryShimmerBinding shimmerLoader,
      @NonNull ErrorStateBinding network, @NonNull RecyclerView rvProductsList,
      @NonNull ChipsListView viewChipsList) {
    this.root = root;
    this.layout = layout;
    this.shimmerLoader = shimmerLoader;
    this.network = network;
    this.rvProductsList = rvProductsList;
    this.viewChipsList = viewChipsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubcategoriesProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the screen root as the return value. The root is attached by hand
    // only when attachToParent is true, and parent must be non-null then.
    View root = inflater.inflate(AppLayouts.gse_module_fragment_subcategories_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoriesProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.inc_view_products_list_shimmer_loader;
      // The field name differs from the id. This lookup uses
      // inc_view_products_list_shimmer_loader, so a missing loader is reported under that id.
      View shimmerLoader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoader == null) {
        break missingId;
      }
      // The nested bind needs rv_shimmer and view_sub_category_shimmer inside this view and then
      // casts it to ShimmerFrameLayout. Its NullPointerException names those inner ids and leaves
      // this method directly, bypassing the message below.
      SubCategoryShimmerBinding binding_shimmerLoader = SubCategoryShimmerBinding.bind(shimmerLoader);

      id = ResourceIds.network;
      View network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }
      // ErrorStateBinding.bind receives the found view as its root, and anything it throws also
      // passes straight through this method.
      ErrorStateBinding binding_network = ErrorStateBinding.bind(network);

      id = ResourceIds.rv_products_list;
      RecyclerView rvProductsList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsList == null) {
        break missingId;
      }

      id = ResourceIds.view_chips_list;
      ChipsListView viewChipsList = ViewBindings.findChildViewById(rootView, id);
      if (viewChipsList == null) {
        break missingId;
      }

      return new SubcategoriesProductsBinding((ConstraintLayout) rootView, layout,
          binding_shimmerLoader, binding_network, rvProductsList, viewChipsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
