/*
 * Holds non-null references to a loyalty points row: the root LinearLayout, a Lottie diamond
 * animation and the points text view. A subclass locates the three views beforehand. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * stores the views.
 */
package com.melrivo.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoyaltyPointsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView diamondAnimation;

  @NonNull
  public final AppCompatTextView loyaltyPointsText;

  @NonNull
  public final LinearLayout rootLayout;

  public LoyaltyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LottieAnimationView diamondAnimation,
      AppCompatTextView loyaltyPointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.diamondAnimation = diamondAnimation;
    this.loyaltyPointsText = loyaltyPointsText;
  }
}
