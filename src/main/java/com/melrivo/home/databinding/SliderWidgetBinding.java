/*
 * Abstract binding for the slider widget layout, with a list, a title and a subtitle, and a
 * bindable SliderWidget. SliderWidgetBindingImpl turns that widget into text and visibility. The
 * inflate helpers create the binding from the slider_widget layout through inflateInternal, using
 * the default component unless one is passed in.
 */
package com.melrivo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.home.AppResources;
import com.melrivo.home.domain.model.HomeWidget;

public abstract class SliderWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * setSliderData writes this field, sets its dirty bit and requests a rebind.
   */
  @Bindable
  public HomeWidget.SliderWidget mSliderData;

  public SliderWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppCompatTextView title, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setSliderData(@Nullable HomeWidget.SliderWidget sliderData);

  @NonNull
  public static SliderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SliderWidgetBinding>inflateInternal(inflater, AppResources.slider_widget, parent, attachToParent, component);
  }
}
