/*
 * Abstract data binding base for the button_close layout, exposing its root ConstraintLayout as
 * buttonClose. The static inflate and bind methods pass the layout ID to the data binding library,
 * which supplies the concrete instance. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.vtcservice.R;

public abstract class ButtonCloseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonClose;

  /**
   * Subclasses pass the inflated root view as buttonClose, together with the count of local fields
   * the library should track for them.
   */
  protected ButtonCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
  }

  @NonNull
  public static ButtonCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates button_close and returns its binding, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ButtonCloseBinding>inflateInternal(inflater, R.layout.button_close, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonCloseBinding>inflateInternal(inflater, R.layout.button_close, null, false, component);
  }

  @NonNull
  public static ButtonCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build for the view; the result is cast back
    // to this type.
    return (ButtonCloseBinding)bind(component, view, R.layout.button_close);
  }
}
