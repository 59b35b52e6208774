/*
 * Binds the plan-upgrade layout, whose root is a MotionLayout, to typed fields. Those fields cover
 * a share button, a close button, a guideline, a Lottie animation view, three text views and an
 * included share sub-layout. inflate builds the tree from R.layout.fragment_plan_upgrade and
 * passes it to bind. bind resolves the eight children by id in order and wraps the include in
 * SharePlanUpgradeBinding. It throws a NullPointerException naming the first id that cannot be
 * found.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrivo.loyalty.R;

public final class FragmentPlanUpgradeBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as MotionLayout, so the layout's top element must be one.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Binding for the included share sub-layout rather than a raw view.
   */
  @NonNull
  public final SharePlanUpgradeBinding includeShare;

  @NonNull
  public final LottieAnimationView lavUpgradeAnimation;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvPlanBelow;

  @NonNull
  public final TextView tvPlanName;

  /**
   * Only bind calls this, after all lookups have succeeded, so no field is null.
   */
  private FragmentPlanUpgradeBinding(@NonNull MotionLayout rootView, @NonNull Button btnShare,
      @NonNull Guideline glCenter, @NonNull ImageButton ibClose,
      @NonNull SharePlanUpgradeBinding includeShare,
      @NonNull LottieAnimationView lavUpgradeAnimation, @NonNull TextView tvCongratulations,
      @NonNull TextView tvPlanBelow, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.glCenter = glCenter;
    this.ibClose = ibClose;
    this.includeShare = includeShare;
    this.lavUpgradeAnimation = lavUpgradeAnimation;
    this.tvCongratulations = tvCongratulations;
    this.tvPlanBelow = tvPlanBelow;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by hand below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanUpgradeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name the view whose lookup
    // failed.
    int id;
    // Lookups stop at the first null. For example, if lav_upgrade_animation is absent, the first
    // four lookups pass and the include is bound, then id becomes R.id.lav_upgrade_animation and
    // the break leads to the exception naming it.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.gl_center;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.include_share;
      // The include is found as a plain View and then bound by its own binding class.
      View includeShare = ViewBindings.findChildViewById(rootView, id);
      if (includeShare == null) {
        break missingId;
      }
      SharePlanUpgradeBinding binding_includeShare = SharePlanUpgradeBinding.bind(includeShare);

      id = R.id.lav_upgrade_animation;
      // The type is inferred from the declaration, so a view with this id that is not a
      // LottieAnimationView throws ClassCastException.
      LottieAnimationView lavUpgradeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavUpgradeAnimation == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_plan_below;
      TextView tvPlanBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBelow == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MotionLayout.
      return new FragmentPlanUpgradeBinding((MotionLayout) rootView, btnShare, glCenter, ibClose,
          binding_includeShare, lavUpgradeAnimation, tvCongratulations, tvPlanBelow, tvPlanName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
