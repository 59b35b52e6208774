/*
 * Abstract binding for a service card layout with an icon and three text views, carrying a
 * bindable no-argument click callback and coming-soon widget details. A subclass implements both
 * setters and maps the details onto the views.
 */
package com.melrivo.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.home.domain.model.HomeWidget;

import kotlin.jvm.functions.Function0;

public abstract class ServiceCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  /**
   * In ServiceCardItemBinding, the setters write these fields and set their dirty bits.
   */
  @Bindable
  public Function0 mOnClick;

  @Bindable
  public HomeWidget.ComingSoonServiceWidget mDetails;

  public ServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView title, TextView subtitle, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
  }

  public abstract void setOnClick(@Nullable Function0 onClick);

  public abstract void setDetails(@Nullable HomeWidget.ComingSoonServiceWidget details);
}
