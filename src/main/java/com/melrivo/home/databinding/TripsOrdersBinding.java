/*
 * Holds a card's three images plus its title and subtitle views, along with the bindable click
 * action, card colour and title, for a subclass to bind.
 */
package com.melrivo.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class TripsOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public Function0<Unit> clickAction;

  /**
   * An int field, so it stays 0 until it is set.
   */
  @Bindable
  public int cardColor;

  @Bindable
  public String title;

  /**
   * Stores the views in argument order; subtitleView comes before titleView.
   */
  public TripsOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
