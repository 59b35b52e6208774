/*
 * Gives typed access to the sheet_plan_information layout: a close button, a PlanProgressCard, the
 * plan logo and four text views. inflate creates the tree and hands it to bind. bind resolves
 * every child by id and throws on the first one it cannot find. The binding keeps no state beyond
 * these references, so calling bind again on the same root yields an equivalent binding.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrivo.loyalty.R;
import com.melrivo.loyalty.ui.custom_views.PlanProgressCard;

/**
 * Written by hand in place of the view binding of sheet_plan_information.xml (no binding was generated for it).
 */
public final class SheetPlanInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  /**
   * This field is a custom view class, so the layout entry with id include_progressbox must itself
   * be a PlanProgressCard. Any other view type there makes bind throw ClassCastException at the
   * assignment.
   */
  @NonNull
  public final PlanProgressCard includeProgressbox;

  @NonNull
  public final ImageView ivPlanLogo;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPlanDescription;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsMultip;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null once
   * built.
   */
  private SheetPlanInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibClose, @NonNull PlanProgressCard includeProgressbox, @NonNull ImageView ivPlanLogo, @NonNull TextView tvPercentage, @NonNull TextView tvPlanDescription, @NonNull TextView tvPoints, @NonNull TextView tvPointsMultip) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.includeProgressbox = includeProgressbox;
    this.ivPlanLogo = ivPlanLogo;
    this.tvPercentage = tvPercentage;
    this.tvPlanDescription = tvPlanDescription;
    this.tvPoints = tvPoints;
    this.tvPointsMultip = tvPointsMultip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPlanInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML get no parent params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPlanInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and handled by hand below. When it is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sheet_plan_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPlanInformationBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, so when several ids are absent the exception names only the
    // first. For example, with both ib_close and tv_points missing, only ib_close is reported.
    ImageButton ibClose = ViewBindings.findChildViewById(rootView, R.id.ib_close);
    if (ibClose == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ib_close)));
    }
    PlanProgressCard includeProgressbox = ViewBindings.findChildViewById(rootView, R.id.include_progressbox);
    if (includeProgressbox == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.include_progressbox)));
    }
    ImageView ivPlanLogo = ViewBindings.findChildViewById(rootView, R.id.iv_plan_logo);
    if (ivPlanLogo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_plan_logo)));
    }
    TextView tvPercentage = ViewBindings.findChildViewById(rootView, R.id.tv_percentage);
    if (tvPercentage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_percentage)));
    }
    TextView tvPlanDescription = ViewBindings.findChildViewById(rootView, R.id.tv_plan_description);
    if (tvPlanDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_plan_description)));
    }
    TextView tvPoints = ViewBindings.findChildViewById(rootView, R.id.tv_points);
    if (tvPoints == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_points)));
    }
    TextView tvPointsMultip = ViewBindings.findChildViewById(rootView, R.id.tv_points_multip);
    if (tvPointsMultip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_points_multip)));
    }
    // The unchecked cast requires the root to be a LinearLayout; any other root view throws
    // ClassCastException here.
    return new SheetPlanInformationBinding((LinearLayout) rootView, ibClose, includeProgressbox, ivPlanLogo, tvPercentage, tvPlanDescription, tvPoints, tvPointsMultip);
  }
}
