/*
 * Inflates a recipes screen layout and binds a tab indicator, a ViewPager2 and an included loading
 * placeholder. bind first finds the include and wraps it with ProductsShimmerBinding.bind, then
 * finds the two remaining views. It throws a NullPointerException naming the first id it cannot
 * find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class RecipesFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the placeholder's own children are reached through it.
   */
  @NonNull
  public final ProductsShimmerBinding loadingView;

  @NonNull
  public final TabLayout tlRecipesIndicator;

  @NonNull
  public final ViewPager2 vpRecipes;

  public RecipesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductsShimmerBinding loadingView, @NonNull TabLayout tlRecipesIndicator,
      @NonNull ViewPager2 vpRecipes) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tlRecipesIndicator = tlRecipesIndicator;
    this.vpRecipes = vpRecipes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added as parent's last child. bind still receives the
    // root, not parent.
    View root = inflater.inflate(AppLayouts.gse_module_recipes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipesFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Binding the include here means the tab and vpRecipes lookups run only after its views are
      // found.
      ProductsShimmerBinding binding_loadingView = ProductsShimmerBinding.bind(loadingView);

      // The tab layout and the pager are only looked up here; nothing in this class links them.
      id = ResourceIds.tl_recipes_indicator;
      TabLayout tlRecipesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlRecipesIndicator == null) {
        break missingId;
      }

      id = ResourceIds.vp_recipes;
      ViewPager2 vpRecipes = ViewBindings.findChildViewById(rootView, id);
      if (vpRecipes == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every view is found.
      return new RecipesFragmentBinding((ConstraintLayout) rootView, binding_loadingView, tlRecipesIndicator,
          vpRecipes);
    }
    // For example, loading_view found but vp_recipes missing gives a message naming vp_recipes'
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
