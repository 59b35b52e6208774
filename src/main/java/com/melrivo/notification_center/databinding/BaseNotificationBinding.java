package com.melrivo.notification_center.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * The notification_banner layout as the current inbox binds it: the same two buttons as
 * {@link NotificationBannerBinding}, permissionRetryButton the first and retryButton the second.
 */
public abstract class BaseNotificationBinding extends NotificationBannerBinding {
  @NonNull
  public final MaterialButton permissionRetryButton;

  @NonNull
  public final MaterialButton retryButton;

  public BaseNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonEnableNotifications, MaterialButton buttonClose) {
    super(_bindingComponent, _root, _localFieldCount, buttonEnableNotifications, buttonClose);
    this.permissionRetryButton = buttonEnableNotifications;
    this.retryButton = buttonClose;
  }
}
