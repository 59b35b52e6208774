/*
 * Binds the country-code fragment layout, a ConstraintLayout root containing a single ComposeView
 * with the ID composable_root. bind returns the binding if that view is found and otherwise
 * throws, naming the ID.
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

public final class FragmentCountryCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composableRoot;

  /**
   * Assigns the arguments as given; only bind checks that the ComposeView exists.
   */
  public FragmentCountryCodeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here. attachToParent true
    // calls addView and requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.fragment_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryCodeBinding bind(@NonNull View rootView) {
    // Holds the ID being tried so the error after the block can name it; here it can only be
    // composable_root.
    int id;
    missingId: {
      id = ViewIds.composable_root;
      ComposeView composableRoot = ViewBindings.findChildViewById(rootView, id);
      if (composableRoot == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentCountryCodeBinding((ConstraintLayout) rootView, composableRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
