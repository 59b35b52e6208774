package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melrivo.notification_center.R;
import com.melrivo.notification_center.model.Coupon;

/**
 * Binding for activity_notification_detail. Each public view field comes from the inflated layout
 * and is set once in the constructor. The coupon is the only variable the layout binds.
 */
public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCopyPromoCode;

  @NonNull
  public final MaterialCardView cardCode;

  @NonNull
  public final View cardManagementCustomToolbar;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgMoreInfo;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final MaterialCardView toolbarCard;

  @NonNull
  public final TextView txtCodePromo;

  @NonNull
  public final TextView txtConditionUse;

  @NonNull
  public final TextView txtDescriptionNotification;

  @NonNull
  public final TextView txtMoreInfo;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtSubTitleNotification;

  @NonNull
  public final TextView txtTitleConditionUse;

  @NonNull
  public final TextView txtTitleNotification;

  @NonNull
  public final View viewMoreInfo;

  @NonNull
  public final View viewShare;

  /**
   * Holds the last value passed to setCoupon. It is null until a coupon is set, and null is a
   * valid value.
   */
  @Bindable
  protected Coupon mCoupon;

  /**
   * Subclasses must pass the views in exactly this parameter order. A swapped argument of the same
   * type would wire the wrong view to a field without any error.
   */
  protected ActivityNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCopyPromoCode, MaterialCardView cardCode, View cardManagementCustomToolbar,
      ImageView imageView3, ImageView imgMoreInfo, ImageView imgShare, MaterialCardView toolbarCard,
      TextView txtCodePromo, TextView txtConditionUse, TextView txtDescriptionNotification,
      TextView txtMoreInfo, TextView txtShare, TextView txtSubTitleNotification,
      TextView txtTitleConditionUse, TextView txtTitleNotification, View viewMoreInfo,
      View viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyPromoCode = btnCopyPromoCode;
    this.cardCode = cardCode;
    this.cardManagementCustomToolbar = cardManagementCustomToolbar;
    this.imageView3 = imageView3;
    this.imgMoreInfo = imgMoreInfo;
    this.imgShare = imgShare;
    this.toolbarCard = toolbarCard;
    this.txtCodePromo = txtCodePromo;
    this.txtConditionUse = txtConditionUse;
    this.txtDescriptionNotification = txtDescriptionNotification;
    this.txtMoreInfo = txtMoreInfo;
    this.txtShare = txtShare;
    this.txtSubTitleNotification = txtSubTitleNotification;
    this.txtTitleConditionUse = txtTitleConditionUse;
    this.txtTitleNotification = txtTitleNotification;
    this.viewMoreInfo = viewMoreInfo;
    this.viewShare = viewShare;
  }

  /**
   * Subclasses store the coupon and schedule a rebind, so views update on the next binding pass,
   * not inside this call.
   */
  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true, the inflated root is
   * added to the given parent.
   */
  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_notification_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so layout params from a parent are not
   * applied.
   */
  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_notification_detail, null, false, component);
  }

  /**
   * Binds an existing view tree that must have been inflated from activity_notification_detail.
   */
  public static ActivityNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because the library call returns the base binding type.
    return (ActivityNotificationDetailBinding)bind(component, view, R.layout.activity_notification_detail);
  }
}
