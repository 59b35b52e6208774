package com.melrivo.notification_center.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the default_empty_state_layout: it looks up no views, the inbox only shows or
 * hides its root.
 */
public abstract class BaseEmptyDiscountsBinding extends ViewDataBinding {
  public BaseEmptyDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
