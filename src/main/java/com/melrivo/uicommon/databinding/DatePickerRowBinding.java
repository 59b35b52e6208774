/*
 * Abstract view holder for one date row, made of a date text and two icons; it only stores the
 * three views after ViewDataBinding setup.
 */
package com.melrivo.uicommon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerRowBinding extends ViewDataBinding {

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView dateIcon;

  public DatePickerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, ImageView arrowIcon, ImageView dateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.arrowIcon = arrowIcon;
    this.dateIcon = dateIcon;
  }
}
