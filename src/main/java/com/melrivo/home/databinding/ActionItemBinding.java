/*
 * Declares the view handles and bindable state for an action row: a button, an icon and a label,
 * plus the widget item and a click callback that receives an Action. A subclass supplies the
 * setters, which store these values and schedule a rebind.
 */
package com.melrivo.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.home.domain.model.Action;
import com.melrivo.home.domain.model.HomeWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ActionItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionLabel;

  /**
   * The row data that supplies the button text, icon and label at bind time.
   */
  @Bindable
  public HomeWidget.OFSEWidget mItem;

  @Bindable
  public Function1<Action, Unit> mClickListener;

  public ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView actionIcon, TextView actionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionIcon = actionIcon;
    this.actionLabel = actionLabel;
  }

  public abstract void setItem(@Nullable HomeWidget.OFSEWidget item);

  public abstract void setClickListener(@Nullable Function1<Action, Unit> clickListener);
}
