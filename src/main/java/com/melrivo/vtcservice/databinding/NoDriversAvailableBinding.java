/*
 * Binds a layout whose ConstraintLayout root holds one required ComposeView, composable_root.
 * inflate builds it from LayoutIds.fragment_no_drivers_available, and bind checks for that view
 * before building the binding.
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

public final class NoDriversAvailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child the binding exposes, found under composable_root.
   */
  @NonNull
  public final ComposeView composableRoot;

  public NoDriversAvailableBinding(@NonNull ConstraintLayout rootView,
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
  public static NoDriversAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDriversAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(LayoutIds.fragment_no_drivers_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDriversAvailableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = ViewIds.composable_root;
      ComposeView composableRoot = ViewBindings.findChildViewById(rootView, id);
      if (composableRoot == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of another type fails with
      // ClassCastException, while a missing composable_root fails with the NullPointerException
      // below.
      return new NoDriversAvailableBinding((ConstraintLayout) rootView, composableRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
