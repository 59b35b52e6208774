/*
 * Inflates a recipe details fragment layout and binds a content container, a recipe image, a
 * scroll view and five included sections. The sections are an action bar, an error state, a
 * products section, a recipe card and a shimmer placeholder. bind checks eight ids in order and
 * wraps each include's root in its own binding class, so nested sections expose their children
 * through those objects. A missing id ends the search with a NullPointerException that names it.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class RecipeDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView recipeImage;

  /**
   * Built by ActionBarBinding.bind on the included root, so its rootView and layout are both that
   * include's root.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ErrorStateBinding networkIssue;

  @NonNull
  public final RecyclerTitleBinding productsSection;

  @NonNull
  public final ImageMoreCardBinding recipeSection;

  @NonNull
  public final ShimmerListBinding shimmerLoading;

  @NonNull
  public final NestedScrollView scrollView;

  public RecipeDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView recipeImage,
      @NonNull ActionBarBinding actionBar, @NonNull ErrorStateBinding networkIssue,
      @NonNull RecyclerTitleBinding productsSection, @NonNull ImageMoreCardBinding recipeSection,
      @NonNull ShimmerListBinding shimmerLoading, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.content = content;
    this.recipeImage = recipeImage;
    this.actionBar = actionBar;
    this.networkIssue = networkIssue;
    this.productsSection = productsSection;
    this.recipeSection = recipeSection;
    this.shimmerLoading = shimmerLoading;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayouts.gse_module_fragment_recipe_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeDetailsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.cl_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.img_recipe;
      AppCompatImageView recipeImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = ResourceIds.inc_action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // ActionBarBinding.bind throws its own NullPointerException when the action bar lacks one of
      // its children. That message names the inner id, not inc_action_bar.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = ResourceIds.inc_network_issue;
      View networkIssue = ViewBindings.findChildViewById(rootView, id);
      if (networkIssue == null) {
        break missingId;
      }
      // The same ErrorStateBinding type also backs the cart validation sheet's error view, so both
      // screens expose the same fields for their error state.
      ErrorStateBinding binding_networkIssue = ErrorStateBinding.bind(networkIssue);

      id = ResourceIds.inc_products;
      View productsSection = ViewBindings.findChildViewById(rootView, id);
      if (productsSection == null) {
        break missingId;
      }
      RecyclerTitleBinding binding_productsSection = RecyclerTitleBinding.bind(productsSection);

      id = ResourceIds.inc_recipe;
      View recipeSection = ViewBindings.findChildViewById(rootView, id);
      if (recipeSection == null) {
        break missingId;
      }
      ImageMoreCardBinding binding_recipeSection = ImageMoreCardBinding.bind(recipeSection);

      id = ResourceIds.inc_shimmer_loading;
      View shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }
      ShimmerListBinding binding_shimmerLoading = ShimmerListBinding.bind(shimmerLoading);

      // The scroll view is the last lookup, so a layout missing it still runs all five nested bind
      // calls before failing.
      id = ResourceIds.nested_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; content is a separate child found by id, not the
      // root.
      return new RecipeDetailsFragmentBinding((ConstraintLayout) rootView, content, recipeImage,
          binding_actionBar, binding_networkIssue, binding_productsSection, binding_recipeSection,
          binding_shimmerLoading, scrollView);
    }
    // For example, with inc_products missing, id holds ResourceIds.inc_products, and the recipe,
    // shimmer and scroll view lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
