/*
 * Holds the coupon row's five views as final fields fixed at construction, plus a nullable Coupon
 * that a subclass stores through setCoupon and getCoupon reads back.
 */
package com.melrivo.notification_center.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.notification_center.model.Coupon;

/**
 * Data binding for the notification_item row of the legacy inbox: the card, its info and share
 * icons, the activation button and the coupon's code.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final View cardCoupon;

  @NonNull
  public final ImageView cardInfoIcon;

  @NonNull
  public final Button btnActivation;

  @NonNull
  public final ImageView cardShareIcon;

  @NonNull
  public final TextView txtCodePromo;

  /**
   * Public, so code can read or assign it without going through setCoupon or getCoupon.
   */
  @Nullable
  public Coupon mCoupon;

  /**
   * Stores each view exactly as given and looks none up, so callers must pass the views in the
   * order of the parameters.
   */
  public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardCoupon, ImageView cardInfoIcon, Button btnActivation, ImageView cardShareIcon,
      TextView txtCodePromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCoupon = cardCoupon;
    this.cardInfoIcon = cardInfoIcon;
    this.btnActivation = btnActivation;
    this.cardShareIcon = cardShareIcon;
    this.txtCodePromo = txtCodePromo;
  }

  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }
}
