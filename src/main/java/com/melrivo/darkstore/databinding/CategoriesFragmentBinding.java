/*
 * Binds the categories screen layout: a title, a RecyclerView, a Group and an included loading
 * block that is wrapped in its own ShimmerListBinding2. inflate builds
 * AppLayouts.gse_module_categories_fragment and passes it to bind. bind finds the four children in
 * order and stops with a NullPointerException that names the first one absent. The included block
 * is bound as soon as it is found, before the other three lookups run.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class CategoriesFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShimmerListBinding2 incLoadingView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final MaterialTextView tvTitleCategories;

  @NonNull
  public final Group wgSuccessView;

  public CategoriesFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ShimmerListBinding2 incLoadingView, @NonNull RecyclerView rvCategories,
      @NonNull MaterialTextView tvTitleCategories, @NonNull Group wgSuccessView) {
    this.root = root;
    this.incLoadingView = incLoadingView;
    this.rvCategories = rvCategories;
    this.tvTitleCategories = tvTitleCategories;
    this.wgSuccessView = wgSuccessView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, and parent is used only for
    // layout params. The manual addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(AppLayouts.gse_module_categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.inc_loading_view;
      // The include is fetched as a plain View because only its root is needed at this level. Its
      // own children are resolved by ShimmerListBinding2.bind, which receives that root.
      View incLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (incLoadingView == null) {
        break missingId;
      }
      // Anything thrown from the nested bind passes straight out of this method. Only a break
      // reaches the error code below, so the message built there never covers the children inside
      // the include.
      ShimmerListBinding2 binding_incLoadingView = ShimmerListBinding2.bind(incLoadingView);

      id = ResourceIds.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = ResourceIds.tv_title_categories;
      MaterialTextView tvTitleCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategories == null) {
        break missingId;
      }

      id = ResourceIds.wg_success_view;
      Group wgSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (wgSuccessView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups pass, so a wrong root
      // type shows up only once every child exists.
      return new CategoriesFragmentBinding((ConstraintLayout) rootView, binding_incLoadingView,
          rvCategories, tvTitleCategories, wgSuccessView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
