/*
 * Binds the view_plan_progress_card layout: a ConstraintLayout root with a close button, plan and
 * text icons, a progress bar, two message views and a plan name. bind treats the root as clMain,
 * then looks up the seven children in a fixed order. It throws a NullPointerException with the
 * resource name of the first child that is absent. The inflate overloads only create the view tree
 * and defer to bind, so every binding instance holds all eight views.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class ViewPlanProgressCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView and getRoot; bind fills it by a cast, not by searching.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final ImageView ivTextIcon;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvPlanName;

  private ViewPlanProgressCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageButton ibClose, @NonNull ImageView ivPlanIcon,
      @NonNull ImageView ivTextIcon, @NonNull ProgressBar pbProgress, @NonNull TextView tvMessage,
      @NonNull TextView tvMessage2, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ibClose = ibClose;
    this.ivPlanIcon = ivPlanIcon;
    this.ivTextIcon = ivTextIcon;
    this.pbProgress = pbProgress;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; with attachToParent true the view is added through addView,
    // which needs a non-null parent, and bind runs in either case.
    View root = inflater.inflate(R.layout.view_plan_progress_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanProgressCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before the
      // ib_close lookup.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_plan_icon;
      ImageView ivPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanIcon == null) {
        break missingId;
      }

      id = R.id.iv_text_icon;
      ImageView ivTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTextIcon == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The ID carries an underscore before the digit, tv_message_2, and the layout must declare
      // exactly that for this lookup to succeed.
      id = R.id.tv_message_2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      return new ViewPlanProgressCardBinding((ConstraintLayout) rootView, clMain, ibClose,
          ivPlanIcon, ivTextIcon, pbProgress, tvMessage, tvMessage2, tvPlanName);
    }
    // For instance, if only pb_progress is absent, the three lookups before it succeeded, id
    // equals R.id.pb_progress, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
