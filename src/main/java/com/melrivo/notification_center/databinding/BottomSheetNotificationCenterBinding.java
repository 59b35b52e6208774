/*
 * Abstract data binding for the bottom_sheet_notification_center layout, holding the binding of
 * its included subtitle layout and inflating through ViewDataBinding.inflateInternal.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.uicommon.databinding.SheetSubtitleBinding;

public abstract class BottomSheetNotificationCenterBinding extends ViewDataBinding {

  /**
   * Binding of the included subtitle layout, set once in the constructor.
   */
  public final SheetSubtitleBinding includedLayout;

  public BottomSheetNotificationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SheetSubtitleBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
  }

  public static BottomSheetNotificationCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNotificationCenterBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return (BottomSheetNotificationCenterBinding)ViewDataBinding.inflateInternal(inflater, com.melrivo.notification_center.LayoutRes.bottom_sheet_notification_center, null, false, bindingComponent);
  }
}
