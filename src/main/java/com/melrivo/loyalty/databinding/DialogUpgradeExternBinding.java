/*
 * Binds the upgrade dialog layout, whose root is a CardView holding an animation view, three text
 * views, two buttons and an included share layout with its own binding. inflate creates the tree
 * and defers to bind. bind finds seven children in a fixed order and wraps the share include as
 * soon as it is located. The result has every field set, or bind throws, naming the first id it
 * could not resolve.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melrivo.loyalty.R;

public final class DialogUpgradeExternBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnExploreAdvantage;

  /**
   * Typed as MaterialButton, unlike btnExploreAdvantage, so the view under btn_share must be a
   * MaterialButton for the lookup's cast to succeed.
   */
  @NonNull
  public final MaterialButton btnShare;

  /**
   * A nested binding built from the view found under include_share. Callers reach the shared
   * layout's children through this object, not through the raw view.
   */
  @NonNull
  public final SharePlanUpgradeBinding includeShare;

  /**
   * A Lottie animation view. The lookup's cast fails unless the view under lav_upgrade_animation
   * has this type.
   */
  @NonNull
  public final LottieAnimationView lavUpgradeAnimation;

  @NonNull
  public final TextView tvBravo;

  @NonNull
  public final TextView tvLevelDescription;

  @NonNull
  public final TextView tvLevelName;

  private DialogUpgradeExternBinding(@NonNull CardView rootView,
      @NonNull Button btnExploreAdvantage, @NonNull MaterialButton btnShare,
      @NonNull SharePlanUpgradeBinding includeShare,
      @NonNull LottieAnimationView lavUpgradeAnimation, @NonNull TextView tvBravo,
      @NonNull TextView tvLevelDescription, @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.btnExploreAdvantage = btnExploreAdvantage;
    this.btnShare = btnShare;
    this.includeShare = includeShare;
    this.lavUpgradeAnimation = lavUpgradeAnimation;
    this.tvBravo = tvBravo;
    this.tvLevelDescription = tvLevelDescription;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeExternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeExternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here. When attachToParent is true, the root is
    // added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_upgrade_extern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeExternBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this labelled block leaves the failing id
    // for the message after it. A return from inside means all seven lookups succeeded.
    missingId: {
      id = R.id.btn_explore_advantage;
      Button btnExploreAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreAdvantage == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.include_share;
      // Kept as a plain View because it is only passed to SharePlanUpgradeBinding.bind.
      View includeShare = ViewBindings.findChildViewById(rootView, id);
      if (includeShare == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups. An exception from this nested bind
      // ends the outer bind before lav_upgrade_animation or the text views are checked.
      SharePlanUpgradeBinding includeShareBinding = SharePlanUpgradeBinding.bind(includeShare);

      id = R.id.lav_upgrade_animation;
      LottieAnimationView lavUpgradeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavUpgradeAnimation == null) {
        break missingId;
      }

      id = R.id.tv_bravo;
      TextView tvBravo = ViewBindings.findChildViewById(rootView, id);
      if (tvBravo == null) {
        break missingId;
      }

      id = R.id.tv_level_description;
      TextView tvLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDescription == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      // The constructor gets the nested share binding, not the included view. The root cast throws
      // ClassCastException unless the layout's outermost view is a CardView.
      return new DialogUpgradeExternBinding((CardView) rootView, btnExploreAdvantage, btnShare,
          includeShareBinding, lavUpgradeAnimation, tvBravo, tvLevelDescription, tvLevelName);
    }
    // Example: if both buttons and the include are found but lav_upgrade_animation is missing, id
    // holds R.id.lav_upgrade_animation. The message names that entry, and the three text views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
