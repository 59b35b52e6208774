/*
 * Binds the widget_plan_progress layout, whose root is a FrameLayout, to typed references for six
 * children: two ImageViews, a ProgressBar and three TextViews. The inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the root to bind; bind can also be called on an
 * existing view. bind either returns a binding with every field non-null or throws naming the
 * first id it could not find.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class WidgetPlanProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final ImageView ivTextIcon;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoPlanInfo;

  @NonNull
  public final TextView tvPlanName;

  /**
   * Private, so instances exist only after bind has checked all six lookups.
   */
  private WidgetPlanProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlanIcon,
      @NonNull ImageView ivTextIcon, @NonNull ProgressBar pbProgress, @NonNull TextView tvMessage,
      @NonNull TextView tvNoPlanInfo, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.ivPlanIcon = ivPlanIcon;
    this.ivTextIcon = ivTextIcon;
    this.pbProgress = pbProgress;
    this.tvMessage = tvMessage;
    this.tvNoPlanInfo = tvNoPlanInfo;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlanProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens below, so both
    // cases return through bind.
    View root = inflater.inflate(R.layout.widget_plan_progress, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlanProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups go in this order, and id keeps the last one tried; if tv_message is absent, the
      // first three were found and tv_message is the name reported.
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

      id = R.id.tv_no_plan_info;
      TextView tvNoPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlanInfo == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new WidgetPlanProgressBinding((FrameLayout) rootView, ivPlanIcon, ivTextIcon,
          pbProgress, tvMessage, tvNoPlanInfo, tvPlanName);
    }
    // Reached only via a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
