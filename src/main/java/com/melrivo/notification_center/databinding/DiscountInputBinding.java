package com.melrivo.notification_center.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the discount_input layout of DiscountInput: the field's frame, the code field,
 * the add button, the status line, the success icon and the progress indicator.
 */
public abstract class DiscountInputBinding extends ViewDataBinding {
  @NonNull
  public final View editContainer;

  @NonNull
  public final EditText editDiscount;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final ImageView iconSuccess;

  @NonNull
  public final ProgressBar progressIndicator;

  public DiscountInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View editContainer, EditText editDiscount, TextView button, TextView textMessage,
      ImageView iconSuccess, ProgressBar progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContainer = editContainer;
    this.editDiscount = editDiscount;
    this.button = button;
    this.textMessage = textMessage;
    this.iconSuccess = iconSuccess;
    this.progressIndicator = progressIndicator;
  }
}
