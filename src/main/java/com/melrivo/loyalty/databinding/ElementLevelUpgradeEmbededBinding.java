/*
 * Holds typed references to the views of the element_level_upgrade_embeded layout: an inflate
 * overload builds the view tree and hands it to bind, which looks up the title and subtitle text
 * views, the share button and the Lottie animation by id and stores them beside the root
 * LinearLayout. Callers then use the fields directly instead of repeating id lookups.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.melrivo.loyalty.R;

/**
 * Written by hand in place of the view binding of element_level_upgrade_embeded.xml (no binding was generated for it).
 */
public final class ElementLevelUpgradeEmbededBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LottieAnimationView lavUpgradeAnimation;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ElementLevelUpgradeEmbededBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull Button btnShare, @NonNull LottieAnimationView lavUpgradeAnimation) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.btnShare = btnShare;
    this.lavUpgradeAnimation = lavUpgradeAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementLevelUpgradeEmbededBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no layout params; the
    // three-argument form with a parent lets them apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementLevelUpgradeEmbededBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added afterwards, so attachToParent true needs a non-null
    // parent, and a null one throws at addView.
    View root = inflater.inflate(R.layout.element_level_upgrade_embeded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementLevelUpgradeEmbededBinding bind(@NonNull View rootView) {
    // Lookup covers only rootView's descendants; an id absent from the layout throws a
    // NullPointerException naming it, so a layout edit that drops or renames one of these views
    // fails here.
    TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
    if (tvSubtitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_subtitle)));
    }
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
    }
    Button btnShare = ViewBindings.findChildViewById(rootView, R.id.btn_share);
    if (btnShare == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_share)));
    }
    LottieAnimationView lavUpgradeAnimation = ViewBindings.findChildViewById(rootView, R.id.lav_upgrade_animation);
    if (lavUpgradeAnimation == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lav_upgrade_animation)));
    }
    // The cast needs the layout's root element to be a LinearLayout; any other root throws
    // ClassCastException.
    return new ElementLevelUpgradeEmbededBinding((LinearLayout) rootView, tvSubtitle, tvTitle, btnShare, lavUpgradeAnimation);
  }
}
