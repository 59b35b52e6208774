package com.melrivo.notification_center.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.notification_center.domain.model.Coupon2;

/**
 * The notification_item row as the current inbox binds it: the same views as
 * {@link NotificationItemBinding} (card1 the card, card2 the info icon, enableButton the activation
 * button, card3 the share icon), bound to a {@link Coupon2}.
 */
public abstract class BasePromoCardBinding extends NotificationItemBinding {
  @NonNull
  public final View card1;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final Button enableButton;

  @NonNull
  public final ImageView card3;

  @Nullable
  public Coupon2 mPromo;

  public BasePromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardCoupon, ImageView cardInfoIcon, Button btnActivation, ImageView cardShareIcon,
      TextView txtCodePromo) {
    super(_bindingComponent, _root, _localFieldCount, cardCoupon, cardInfoIcon, btnActivation,
        cardShareIcon, txtCodePromo);
    this.card1 = cardCoupon;
    this.card2 = cardInfoIcon;
    this.enableButton = btnActivation;
    this.card3 = cardShareIcon;
  }

  public abstract void setPromo(@Nullable Coupon2 promo);

  @Nullable
  public Coupon2 getPromo() {
    return mPromo;
  }
}
