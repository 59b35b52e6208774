/*
 * Wraps the element_reward_recovery_details layout so callers get typed references to its views
 * instead of looking them up by id. Either inflate overload creates the layout and passes its root
 * to bind. bind finds each required child and throws a NullPointerException naming the first
 * absent id. If every child is present, it builds the binding. getRoot and
 * clRewradsRecoveryDetails return the same root ConstraintLayout object.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class ElementRewardRecoveryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRewradsRecoveryDetails;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvRewardRecoverAddress;

  @NonNull
  public final TextView tvRewardRecoverDate;

  private ElementRewardRecoveryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRewradsRecoveryDetails, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull TextView textView,
      @NonNull TextView tvRewardRecoverAddress, @NonNull TextView tvRewardRecoverDate) {
    this.rootView = rootView;
    this.clRewradsRecoveryDetails = clRewradsRecoveryDetails;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.tvRewardRecoverAddress = tvRewardRecoverAddress;
    this.tvRewardRecoverDate = tvRewardRecoverDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementRewardRecoveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementRewardRecoveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs. Attachment is done by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.element_reward_recovery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementRewardRecoveryDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      // The root itself is the ConstraintLayout, so a root of any other type throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout clRewradsRecoveryDetails = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      // Children are checked in this fixed order, so when several are absent only the first,
      // imageView2, is reported.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_reward_recover_address;
      TextView tvRewardRecoverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRecoverAddress == null) {
        break missingId;
      }

      id = R.id.tv_reward_recover_date;
      TextView tvRewardRecoverDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRecoverDate == null) {
        break missingId;
      }

      return new ElementRewardRecoveryDetailsBinding((ConstraintLayout) rootView,
          clRewradsRecoveryDetails, imageView2, imageView3, textView, tvRewardRecoverAddress,
          tvRewardRecoverDate);
    }
    // Only a break reaches this; for example, a missing tv_reward_recover_date gives a message
    // ending in ":id/tv_reward_recover_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
