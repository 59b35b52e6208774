/*
 * Binds the item_inflow_banner layout, whose root is itself the ComposeView. As a result, root and
 * composeView hold the same object, and bind needs no child lookup.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melrivo.notification_center.LayoutRes;

/**
 * A view binding for {@link LayoutRes#item_inflow_banner}.
 */
public final class ItemInflowBannerBinding implements ViewBinding {
  @NonNull
  public final ComposeView root;

  @NonNull
  public final ComposeView composeView;

  public ItemInflowBannerBinding(@NonNull final ComposeView root,
      @NonNull final ComposeView composeView) {
    this.root = root;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return root;
  }

  @NonNull
  public static ItemInflowBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates detached and adds the view here instead. Passing attachToParent as true therefore
    // needs a non-null parent.
    final View root = inflater.inflate(LayoutRes.item_inflow_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInflowBannerBinding bind(@NonNull final View rootView) {
    // Fails fast with the message "rootView" before the cast. A root that is not a ComposeView
    // throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final ComposeView composeView = (ComposeView) rootView;
    return new ItemInflowBannerBinding((ComposeView) rootView, composeView);
  }
}
