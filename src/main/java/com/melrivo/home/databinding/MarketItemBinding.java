/*
 * Declares the view handles for a market row (an icon, a label and their container) plus the
 * service widget item whose type decides whether the container is shown. A subclass stores the
 * item and schedules a rebind.
 */
package com.melrivo.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.home.domain.model.HomeWidget;

public abstract class MarketItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView marketIcon;

  @NonNull
  public final ConstraintLayout marketContainer;

  @NonNull
  public final TextView marketLabel;

  /**
   * Only the item's type is read when binding; the icon and label are not filled from it.
   */
  @Bindable
  public HomeWidget.SingleServiceWidget mItem;

  public MarketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView marketIcon, ConstraintLayout marketContainer, TextView marketLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketIcon = marketIcon;
    this.marketContainer = marketContainer;
    this.marketLabel = marketLabel;
  }

  public abstract void setItem(@Nullable HomeWidget.SingleServiceWidget item);
}
