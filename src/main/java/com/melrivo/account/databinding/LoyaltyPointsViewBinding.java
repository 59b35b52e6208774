/*
 * Binds the loyalty-points layout: a LinearLayout holding a Lottie animation view and a text view.
 * inflate builds it from LayoutRes.loyalty_points_view, and bind finds both children by id. The
 * root doubles as the container field, so container and rootView are the same object.
 */
package com.melrivo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrivo.account.LayoutRes;
import com.melrivo.account.ViewIds;

public final class LoyaltyPointsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root, so it equals rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LottieAnimationView lottieDiamondAnimation;

  @NonNull
  public final AppCompatTextView textLoyaltyPoints;

  public LoyaltyPointsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LottieAnimationView lottieDiamondAnimation,
      @NonNull AppCompatTextView textLoyaltyPoints) {
    this.rootView = rootView;
    this.container = container;
    this.lottieDiamondAnimation = lottieDiamondAnimation;
    this.textLoyaltyPoints = textLoyaltyPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutRes.loyalty_points_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPointsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any lookup is
      // tried.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups go animation first, then text, so if both are missing the message names
      // lottie_diamond_animation.
      id = ViewIds.lottie_diamond_animation;
      LottieAnimationView lottieDiamondAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieDiamondAnimation == null) {
        break missingId;
      }

      id = ViewIds.text_loyalty_points;
      AppCompatTextView textLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyPoints == null) {
        break missingId;
      }

      return new LoyaltyPointsViewBinding((LinearLayout) rootView, container,
          lottieDiamondAnimation, textLoyaltyPoints);
    }
    // Converts the failed numeric id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
