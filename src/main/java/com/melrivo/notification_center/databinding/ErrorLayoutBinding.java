/*
 * Holds the error layout's retry button, image and two text views as final fields set once in the
 * constructor. It also keeps a nullable view model, which a subclass stores through setViewModel
 * and getViewModel reads back.
 */
package com.melrivo.notification_center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrivo.notification_center.view.notification_list.NotificationListViewModel;

/**
 * Data binding for the error_layout as the legacy inbox binds it: its retry button goes to the
 * legacy list's view model.
 */
public abstract class ErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtLoadingError;

  /**
   * Null until setViewModel runs in the concrete binding, and getViewModel returns whatever was
   * last stored, including null.
   */
  @Nullable
  protected NotificationListViewModel mViewModel;

  /**
   * The local field count goes straight to the base class, which sizes its observer slots from it;
   * the four views are stored exactly as passed.
   */
  protected ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton retryButton, AppCompatImageView imageView, TextView textView3,
      TextView txtLoadingError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.imageView = imageView;
    this.textView3 = textView3;
    this.txtLoadingError = txtLoadingError;
  }

  public abstract void setViewModel(@Nullable NotificationListViewModel viewModel);

  @Nullable
  public NotificationListViewModel getViewModel() {
    return mViewModel;
  }
}
