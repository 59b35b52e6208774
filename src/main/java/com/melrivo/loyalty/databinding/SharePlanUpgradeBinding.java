/*
 * Wraps the share_plan_upgrade layout so callers reach its title, animation image and description
 * without finding them by id. Either inflate overload builds the view tree and passes it to bind.
 * bind resolves each child and throws at once if one is absent. getRoot then returns the
 * LinearLayout to show or add.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrivo.loyalty.R;

/**
 * Written by hand in place of the view binding of share_plan_upgrade.xml (no binding was generated for it).
 */
public final class SharePlanUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final TextView tvDescription;

  private SharePlanUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivAnimation, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivAnimation = ivAnimation;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePlanUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePlanUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when attaching, so the parent still
    // supplies layout params and the tree root, not the parent, comes back. The addView below does
    // the attaching. Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.share_plan_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePlanUpgradeBinding bind(@NonNull View rootView) {
    // Each required child is looked up under the root. A missing id stops binding with a
    // NullPointerException that names the full resource name.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
    }
    ImageView ivAnimation = ViewBindings.findChildViewById(rootView, R.id.iv_animation);
    if (ivAnimation == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_animation)));
    }
    TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
    if (tvDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_description)));
    }
    // The root is cast without a check, so binding any view that is not a LinearLayout throws
    // ClassCastException.
    return new SharePlanUpgradeBinding((LinearLayout) rootView, tvTitle, ivAnimation, tvDescription);
  }
}
