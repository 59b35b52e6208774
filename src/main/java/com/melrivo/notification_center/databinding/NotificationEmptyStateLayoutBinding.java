package com.melrivo.notification_center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding for the notification_empty_state_layout as the legacy inbox uses it: its one button
 * enables notifications.
 */
public abstract class NotificationEmptyStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEnableNotification;

  public NotificationEmptyStateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnEnableNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableNotification = btnEnableNotification;
  }
}
