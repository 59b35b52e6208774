/*
 * Holds the four views of an error-state layout (retry button, image, title, subtitle) as public
 * references, with no bindable variables.
 */
package com.melrivo.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ErrorStateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores whatever views it is handed; the subclass decides which array slot feeds each
   * parameter.
   */
  public ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton retryButton, AppCompatImageView errorImage, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.errorImage = errorImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
