/*
 * Binds the rider selector fragment layout, a ConstraintLayout root around one ComposeView that
 * hosts its content, to a typed object. inflate creates the tree and passes the root to bind,
 * which resolves the single child by id and, when it is absent, throws an exception naming the id.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class FragmentRiderSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composableRoot;

  public FragmentRiderSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composableRoot) {
    this.rootView = rootView;
    this.composableRoot = composableRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned. The addView
    // below honours attachToParent, and in that case it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_rider_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiderSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = ViewIds.composable_root;
      // The id name composable_root differs from the field composableRoot, and a failure message
      // reports the id form.
      ComposeView composableRoot = ViewBindings.findChildViewById(rootView, id);
      if (composableRoot == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentRiderSelectorBinding((ConstraintLayout) rootView, composableRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
