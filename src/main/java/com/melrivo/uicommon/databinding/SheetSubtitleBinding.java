/*
 * Abstract view holder for a sheet header made of a drag handle, a divider and a subtitle
 * TextView, plus a bindable subtitle string. The constructor only stores the three views after
 * ViewDataBinding setup. Storing the subtitle and triggering a rebind are left to the subclass
 * through setSubtitle.
 */
package com.melrivo.uicommon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SheetSubtitleBinding extends ViewDataBinding {

  @NonNull
  public final View dragHandle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  public String mSubtitle;

  public SheetSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dragHandle, View divider, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandle = dragHandle;
    this.divider = divider;
    this.subtitleView = subtitleView;
  }

  public abstract void setSubtitle(@Nullable String subtitle);
}
