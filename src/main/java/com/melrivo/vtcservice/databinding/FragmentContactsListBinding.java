/*
 * Binds the contacts-list fragment layout: a ConstraintLayout root around one ComposeView found by
 * the ID composable_root. bind throws with that ID's resource name if the ComposeView is absent.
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

public final class FragmentContactsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composableRoot;

  /**
   * Performs no checks; bind is what ensures composableRoot was found under rootView.
   */
  public FragmentContactsListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(LayoutIds.fragment_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left either by the return or by a break when composable_root is
    // missing, and the break leads to the exception.
    missingId: {
      id = ViewIds.composable_root;
      ComposeView composableRoot = ViewBindings.findChildViewById(rootView, id);
      if (composableRoot == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException unless the layout's root is a
      // ConstraintLayout.
      return new FragmentContactsListBinding((ConstraintLayout) rootView, composableRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
