/*
 * Collects the main store screen's views: a cart info view, a fragment container for navigation,
 * and an included error block wrapped in an ErrorStateBinding. inflate creates the layout and
 * defers to bind. bind resolves each id in order and binds the nested error view before building
 * the result. It throws a NullPointerException with the resource name of the first id it cannot
 * find.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;
import com.melrivo.darkstore.customeView.CartInfoView;

public final class DarkStoreMainFragmentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CartInfoView cartInfo;

  /**
   * Refers to the root ConstraintLayout itself, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout darkStoreFragment;

  @NonNull
  public final FragmentContainerView navHostMainFragment;

  /**
   * A nested binding built by ErrorStateBinding.bind on the view found under network_error_view,
   * not a plain View.
   */
  @NonNull
  public final ErrorStateBinding networkErrorView;

  public DarkStoreMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartInfoView cartInfo, @NonNull ConstraintLayout darkStoreFragment,
      @NonNull FragmentContainerView navHostMainFragment, @NonNull ErrorStateBinding networkErrorView) {
    this.rootView = rootView;
    this.cartInfo = cartInfo;
    this.darkStoreFragment = darkStoreFragment;
    this.navHostMainFragment = navHostMainFragment;
    this.networkErrorView = networkErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkStoreMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayouts.gse_module_dark_store_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cart_info is checked before the root is cast, so an absent cart view is reported by name even
   * when the root type is also wrong.
   */
  @NonNull
  public static DarkStoreMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.cart_info;
      CartInfoView cartInfo = ViewBindings.findChildViewById(rootView, id);
      if (cartInfo == null) {
        break missingId;
      }

      ConstraintLayout darkStoreFragment = (ConstraintLayout) rootView;

      id = ResourceIds.nav_host_main_fragment;
      FragmentContainerView navHostMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostMainFragment == null) {
        break missingId;
      }

      id = ResourceIds.network_error_view;
      // Looked up as a plain View and wrapped afterwards; the null check comes first, so
      // ErrorStateBinding.bind is only ever called with a found view.
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      ErrorStateBinding binding_networkErrorView = ErrorStateBinding.bind(networkErrorView);

      return new DarkStoreMainFragmentBinding((ConstraintLayout) rootView, cartInfo,
          darkStoreFragment, navHostMainFragment, binding_networkErrorView);
    }
    // id still holds whichever of cart_info, nav_host_main_fragment or network_error_view broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
