/*
 * Abstract view holder for one time row, made of a time text and two icons; it only stores the
 * three views after ViewDataBinding setup.
 */
package com.melrivo.uicommon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimePickerRowBinding extends ViewDataBinding {

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView timeIcon;

  public TimePickerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText, ImageView arrowIcon, ImageView timeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.arrowIcon = arrowIcon;
    this.timeIcon = timeIcon;
  }
}
