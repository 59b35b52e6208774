package com.melrivo.notification_center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.melrivo.notification_center.ui.notification_list.NotificationListViewModel;

/**
 * The error_layout as the current inbox binds it: the same views as {@link ErrorLayoutBinding},
 * with the current list's view model as notificationItem.
 */
public abstract class BaseNotificationItemBinding extends ErrorLayoutBinding {
  @Nullable
  protected NotificationListViewModel notificationItem;

  protected BaseNotificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton retryButton, AppCompatImageView imageView,
      TextView textView3, TextView txtLoadingError) {
    super(_bindingComponent, _root, _localFieldCount, retryButton, imageView, textView3,
        txtLoadingError);
  }

  public abstract void setNotificationItem(@Nullable NotificationListViewModel notificationItem);
}
