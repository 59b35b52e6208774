/*
 * Abstract binding for the location empty-state layout. It exposes the layout's button, image and
 * two text views as final fields and offers static factories that inflate the layout or bind an
 * existing view of it. The overloads without a component use DataBindingUtil's default component,
 * and every inflate path ends in inflateInternal with this layout's id.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrivo.notification_center.R;

public abstract class LocationEmptyStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEnableLocation;

  @NonNull
  public final ImageView imgEmptyDiscounts;

  @NonNull
  public final TextView txtLocationActivation;

  @NonNull
  public final TextView txtNoDiscountAvailable;

  /**
   * Subclasses pass views already found in the tree. Because the button, image and two text views
   * have distinct types only in part, the two TextViews must be passed in this exact order or they
   * are swapped silently.
   */
  protected LocationEmptyStateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnEnableLocation, ImageView imgEmptyDiscounts,
      TextView txtLocationActivation, TextView txtNoDiscountAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableLocation = btnEnableLocation;
    this.imgEmptyDiscounts = imgEmptyDiscounts;
    this.txtLocationActivation = txtLocationActivation;
    this.txtNoDiscountAvailable = txtNoDiscountAvailable;
  }

  @NonNull
  public static LocationEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.location_empty_state_layout under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<LocationEmptyStateLayoutBinding>inflateInternal(inflater, R.layout.location_empty_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LocationEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the view is created unattached.
    return ViewDataBinding.<LocationEmptyStateLayoutBinding>inflateInternal(inflater, R.layout.location_empty_state_layout, null, false, component);
  }

  public static LocationEmptyStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationEmptyStateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id passed.
    return (LocationEmptyStateLayoutBinding)bind(component, view, R.layout.location_empty_state_layout);
  }
}
