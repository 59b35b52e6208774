/*
 * Binds the view_level_card layout, a FrameLayout root whose descendants show a plan name, points,
 * a points multiplier, a discount row, level badge images, decorative triangles, a chip container
 * and an embedded PlanProgressCard. bind fetches the fourteen child views in a fixed order and
 * keeps them in public final fields, so a caller reads them directly after inflating. Both inflate
 * overloads produce the view and delegate to bind. bind either returns a complete binding or
 * throws naming the first ID it could not find, so no partial binding ever escapes.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.loyalty.R;
import com.melrivo.loyalty.ui.custom_views.PlanProgressCard;

public final class ViewLevelCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLevel;

  /**
   * Typed as the custom PlanProgressCard view itself, so if the view under this ID is some other
   * type, the assignment in bind fails with ClassCastException rather than the missing-ID
   * exception.
   */
  @NonNull
  public final PlanProgressCard incldProgressBox;

  @NonNull
  public final ImageView ivDiscountIcon;

  @NonNull
  public final ImageView ivLevelBadge;

  @NonNull
  public final ImageView ivLevelBadgeBack;

  @NonNull
  public final ImageView ivLowerTriangle;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final ImageView ivUpperTriangle;

  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * Declared as MaterialTextView, a TextView subclass, where the other text fields use plain
   * TextView; the layout element must be of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialTextView tvDiscountText;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsMultipl;

  private ViewLevelCardBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clLevel,
      @NonNull PlanProgressCard incldProgressBox, @NonNull ImageView ivDiscountIcon,
      @NonNull ImageView ivLevelBadge, @NonNull ImageView ivLevelBadgeBack,
      @NonNull ImageView ivLowerTriangle, @NonNull ImageView ivTitleIcon,
      @NonNull ImageView ivUpperTriangle, @NonNull LinearLayout llChips,
      @NonNull LinearLayout llDiscount, @NonNull MaterialTextView tvDiscountText,
      @NonNull TextView tvPlanName, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsMultipl) {
    // Only bind calls this, after every argument has passed its null check, which is what makes
    // the NonNull annotations on these fields hold.
    this.rootView = rootView;
    this.clLevel = clLevel;
    this.incldProgressBox = incldProgressBox;
    this.ivDiscountIcon = ivDiscountIcon;
    this.ivLevelBadge = ivLevelBadge;
    this.ivLevelBadgeBack = ivLevelBadgeBack;
    this.ivLowerTriangle = ivLowerTriangle;
    this.ivTitleIcon = ivTitleIcon;
    this.ivUpperTriangle = ivUpperTriangle;
    this.llChips = llChips;
    this.llDiscount = llDiscount;
    this.tvDiscountText = tvDiscountText;
    this.tvPlanName = tvPlanName;
    this.tvPoints = tvPoints;
    this.tvPointsMultipl = tvPointsMultipl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attachment, if requested, happens through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_level_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces fourteen separate throws: every lookup first writes its ID to
    // id, so any break carries the failing ID out to the code after the block.
    missingId: {
      id = R.id.cl_level;
      ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      // This ID is searched like any plain view, so the PlanProgressCard's own inner children are
      // not checked here.
      id = R.id.incld_progress_box;
      PlanProgressCard incldProgressBox = ViewBindings.findChildViewById(rootView, id);
      if (incldProgressBox == null) {
        break missingId;
      }

      id = R.id.iv_discount_icon;
      ImageView ivDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountIcon == null) {
        break missingId;
      }

      id = R.id.iv_level_badge;
      ImageView ivLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBadge == null) {
        break missingId;
      }

      id = R.id.iv_level_badge_back;
      ImageView ivLevelBadgeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBadgeBack == null) {
        break missingId;
      }

      id = R.id.iv_lower_triangle;
      ImageView ivLowerTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivLowerTriangle == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_upper_triangle;
      ImageView ivUpperTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivUpperTriangle == null) {
        break missingId;
      }

      id = R.id.ll_chips;
      LinearLayout llChips = ViewBindings.findChildViewById(rootView, id);
      if (llChips == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_text;
      MaterialTextView tvDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountText == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_multipl;
      TextView tvPointsMultipl = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMultipl == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast of rootView assumes the layout
      // root is a FrameLayout.
      return new ViewLevelCardBinding((FrameLayout) rootView, clLevel, incldProgressBox,
          ivDiscountIcon, ivLevelBadge, ivLevelBadgeBack, ivLowerTriangle, ivTitleIcon,
          ivUpperTriangle, llChips, llDiscount, tvDiscountText, tvPlanName, tvPoints,
          tvPointsMultipl);
    }
    // For example, if ll_chips is missing, the lookups from cl_level through iv_upper_triangle
    // succeeded, id holds R.id.ll_chips, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
