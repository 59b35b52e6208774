/*
 * Binds the element_profile_gift layout to typed references for ten required child views (a
 * Button, a FrameLayout, an ImageView, a LinearLayout, a ProgressBar and five TextViews) plus the
 * LinearLayout root. Both inflate overloads create the tree and pass it to bind. bind resolves the
 * ids one by one in field order and builds the binding only if none is missing. On the first
 * missing id it throws a NullPointerException carrying that id's resource name, so a binding it
 * returns never has a null field.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds
 * references into one view tree and nothing else.
 */
public final class ElementProfileGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPhysical;

  @NonNull
  public final ProgressBar pbAction;

  @NonNull
  public final TextView tvBorders;

  @NonNull
  public final TextView tvBordersDescription;

  /**
   * Bound from the id tv_code_promoe; the field name mirrors that id's spelling.
   */
  @NonNull
  public final TextView tvCodePromoe;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five parameters share the TextView type, so only bind's argument order keeps tvBorders,
   * tvBordersDescription, tvCodePromoe, tvDescription and tvTitle pointing at their own views.
   */
  private ElementProfileGiftBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull FrameLayout flAction, @NonNull ImageView ivIcon, @NonNull LinearLayout llPhysical,
      @NonNull ProgressBar pbAction, @NonNull TextView tvBorders,
      @NonNull TextView tvBordersDescription, @NonNull TextView tvCodePromoe,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.flAction = flAction;
    this.ivIcon = ivIcon;
    this.llPhysical = llPhysical;
    this.pbAction = pbAction;
    this.tvBorders = tvBorders;
    this.tvBordersDescription = tvBordersDescription;
    this.tvCodePromoe = tvCodePromoe;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementProfileGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementProfileGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent without
    // being added twice. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.element_profile_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_description is missing, the first eight lookups succeed and id then holds
   * R.id.tv_description. The block breaks before tv_title is tried, and the exception message ends
   * with id/tv_description.
   */
  @NonNull
  public static ElementProfileGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.fl_action;
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_physical;
      LinearLayout llPhysical = ViewBindings.findChildViewById(rootView, id);
      if (llPhysical == null) {
        break missingId;
      }

      id = R.id.pb_action;
      ProgressBar pbAction = ViewBindings.findChildViewById(rootView, id);
      if (pbAction == null) {
        break missingId;
      }

      id = R.id.tv_borders;
      TextView tvBorders = ViewBindings.findChildViewById(rootView, id);
      if (tvBorders == null) {
        break missingId;
      }

      id = R.id.tv_borders_description;
      TextView tvBordersDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBordersDescription == null) {
        break missingId;
      }

      id = R.id.tv_code_promoe;
      TextView tvCodePromoe = ViewBindings.findChildViewById(rootView, id);
      if (tvCodePromoe == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed, so a wrong root type
      // shows up here rather than as a missing-view error.
      return new ElementProfileGiftBinding((LinearLayout) rootView, btnAction, flAction, ivIcon,
          llPhysical, pbAction, tvBorders, tvBordersDescription, tvCodePromoe, tvDescription,
          tvTitle);
    }
    // Reached only through a break. getResourceName expands the failed id into its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
