/*
 * Data binding for the header_list_item layout with one Header variable. setHeader is abstract, so
 * a concrete subclass stores mHeader and updates the views. getHeader returns that field, and
 * inflate builds the concrete binding through ViewDataBinding.inflateInternal with the default
 * binding component.
 */
package com.melrivo.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.auth.LayoutRes;
import com.melrivo.auth.model.Header;

/**
 * Binding for header_list_item with its bindable header.
 */
public abstract class HeaderListItemBinding extends ViewDataBinding {
  @Bindable
  protected Header mHeader;

  protected HeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeader(@Nullable Header header);

  @Nullable
  public Header getHeader() {
    return mHeader;
  }

  @NonNull
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderListItemBinding>inflateInternal(inflater, LayoutRes.header_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
