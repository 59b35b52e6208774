package com.melrivo.notification_center.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * The notification_empty_state_layout as the current inbox binds it: its one button, under the
 * name permissionButton.
 */
public abstract class BaseNoDiscountBinding extends NotificationEmptyStateLayoutBinding {
  @NonNull
  public final MaterialButton permissionButton;

  public BaseNoDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEnableNotification) {
    super(_bindingComponent, _root, _localFieldCount, btnEnableNotification);
    this.permissionButton = btnEnableNotification;
  }
}
