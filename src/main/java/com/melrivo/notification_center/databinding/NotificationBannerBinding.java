package com.melrivo.notification_center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding for the notification_banner layout as the legacy inbox uses it: the button that
 * enables notifications and the one that closes the banner.
 */
public abstract class NotificationBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonEnableNotifications;

  @NonNull
  public final MaterialButton buttonClose;

  public NotificationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonEnableNotifications, MaterialButton buttonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEnableNotifications = buttonEnableNotifications;
    this.buttonClose = buttonClose;
  }
}
