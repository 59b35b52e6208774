/*
 * Binds the secondary banners section. inflate builds it, then bind finds an included loading
 * layout, the banners list, a title and a success group by id. The included loading view is
 * wrapped by RecyclerShimmerBinding.bind, so callers reach its children through incLoadingView
 * rather than this root. The first lookup returning null aborts binding with a
 * NullPointerException naming that id.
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

public final class SecondaryBannersFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included loading layout, built from the view whose id is
   * inc_loading_view.
   */
  @NonNull
  public final RecyclerShimmerBinding incLoadingView;

  @NonNull
  public final RecyclerView rvSecondaryBanners;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final Group wgSuccessView;

  public SecondaryBannersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerShimmerBinding incLoadingView, @NonNull RecyclerView rvSecondaryBanners,
      @NonNull MaterialTextView tvTitle, @NonNull Group wgSuccessView) {
    this.rootView = rootView;
    this.incLoadingView = incLoadingView;
    this.rvSecondaryBanners = rvSecondaryBanners;
    this.tvTitle = tvTitle;
    this.wgSuccessView = wgSuccessView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryBannersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done below on request and then
    // needs a non-null parent.
    View root = inflater.inflate(AppLayouts.gse_module_fragment_secondary_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryBannersFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.inc_loading_view;
      View incLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (incLoadingView == null) {
        break missingId;
      }
      // Any failure in RecyclerShimmerBinding.bind surfaces here, before rv_secondary_banners,
      // tv_title and wg_success_view are checked.
      RecyclerShimmerBinding binding_incLoadingView = RecyclerShimmerBinding.bind(incLoadingView);

      id = ResourceIds.rv_secondary_banners;
      RecyclerView rvSecondaryBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondaryBanners == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.wg_success_view;
      Group wgSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (wgSuccessView == null) {
        break missingId;
      }

      // The root cast runs after all four lookups. A wrong root type shows up as a
      // ClassCastException, not as the missing-id message.
      return new SecondaryBannersFragmentBinding((ConstraintLayout) rootView,
          binding_incLoadingView, rvSecondaryBanners, tvTitle, wgSuccessView);
    }
    // id is still the value from the lookup that broke the block. For example, it is
    // wg_success_view when only the group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
