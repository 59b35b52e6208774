/*
 * Abstract view holder for a header made of a drag handle view and a title TextView, plus a
 * bindable title string. Storing the title and rebinding it are left to the subclass through
 * setTitle.
 */
package com.melrivo.uicommon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PickerHeaderBinding extends ViewDataBinding {

  @NonNull
  public final View dragHandle;

  @NonNull
  public final TextView titleView;

  @Bindable
  public String mTitle;

  public PickerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dragHandle, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandle = dragHandle;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);
}
