/*
 * Base for a label-row binding: it holds the item and click-callback variables and inflates the
 * label_item layout into its binding.
 */
package com.melrivo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.home.domain.model.Label;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class LabelItemBinding extends ViewDataBinding {
  @Bindable
  public Label mItem;

  /**
   * The callback takes the clicked Label and a String; LabelItemBindingImpl passes the label's
   * type as that String.
   */
  @Bindable
  public Function2<Label, String, Unit> mOnItemClick;

  public LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Label item);

  public abstract void setOnItemClick(@Nullable Function2<Label, String, Unit> onItemClick);

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates label_item and returns its binding. The cast relies on that
    // layout's binding being a LabelItemBinding.
    return (LabelItemBinding)ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, com.melrivo.home.AppResources.label_item, root, attachToRoot, bindingComponent);
  }
}
