/*
 * Declares the abstract data-binding type for the header_recycerview layout, exposing its single
 * discounts TextView. A concrete subclass builds it, and both static inflate methods go through
 * ViewDataBinding.inflateInternal, so the data-binding runtime picks the matching subclass for
 * this layout.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.notification_center.LayoutRes;

public abstract class HeaderRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountsTextView;

  public HeaderRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountsTextView = discountsTextView;
  }

  @NonNull
  public static HeaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers need not pass one; it
    // behaves like the four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeaderRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.header_recycerview, root, attachToRoot, component);
  }
}
