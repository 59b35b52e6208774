/*
 * Holds the seven views of the driver_details layout: two constraint layouts, a call icon, a
 * circular driver image, a rating bar and two text views. It declares no bindable variable of its
 * own, only the view fields. Instances come from the static inflate and bind factories, which all
 * end in ViewDataBinding's inflateInternal or bind with the driver_details layout id, and the data
 * binding library picks the concrete subclass.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.vtcservice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DriverDetailsBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout2;

  public final AppCompatImageView iconCall;

  public final CircleImageView imgDriver;

  public final RatingBar ratingBarDriver;

  public final TextView textRating;

  public final TextView txtDriverName;

  public final ConstraintLayout viewCallDriver;

  protected DriverDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, AppCompatImageView iconCall,
      CircleImageView imgDriver, RatingBar ratingBarDriver, TextView textRating,
      TextView txtDriverName, ConstraintLayout viewCallDriver) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.iconCall = iconCall;
    this.imgDriver = imgDriver;
    this.ratingBarDriver = ratingBarDriver;
    this.textRating = textRating;
    this.txtDriverName = txtDriverName;
    this.viewCallDriver = viewCallDriver;
  }

  @NonNull
  public static DriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so every three-argument call reaches the four-argument
    // variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DriverDetailsBinding>inflateInternal(inflater, R.layout.driver_details, root, attachToRoot, component);
  }

  @NonNull
  public static DriverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the variant below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view is detached, and the layout params of its XML
    // root are not applied.
    return ViewDataBinding.<DriverDetailsBinding>inflateInternal(inflater, R.layout.driver_details, null, false, component);
  }

  public static DriverDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DriverDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a driver_details layout.
    return (DriverDetailsBinding)bind(component, view, R.layout.driver_details);
  }
}
