/*
 * Provides the abstract data-binding type for the driver_details_update layout. It holds final
 * references to seven views of that layout and a bindable Trips value, and offers static factories
 * that either inflate the layout or attach to a view that already exists. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated counterpart, which calls
 * ViewDataBinding with R.layout.driver_details_update. A subclass supplies setTrip and hands the
 * views in through the constructor. getTrip only returns mTrip, which this class never writes.
 */
package com.melrivo.triphistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.core.model.Trips;
import com.melrivo.triphistory.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DriverDetailsUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView iconCall;

  @NonNull
  public final CircleImageView imgDriver;

  @NonNull
  public final RatingBar ratingBarDriver;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final ConstraintLayout viewCallDriver;

  @Bindable
  protected Trips mTrip;

  protected DriverDetailsUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, AppCompatImageView iconCall, CircleImageView imgDriver,
      RatingBar ratingBarDriver, TextView textRating, TextView txtDriverName,
      ConstraintLayout viewCallDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.iconCall = iconCall;
    this.imgDriver = imgDriver;
    this.ratingBarDriver = ratingBarDriver;
    this.textRating = textRating;
    this.txtDriverName = txtDriverName;
    this.viewCallDriver = viewCallDriver;
  }

  /**
   * Abstract so the concrete binding can both store the trip and schedule the bound views to
   * refresh.
   */
  public abstract void setTrip(@Nullable Trips trip);

  @Nullable
  public Trips getTrip() {
    return mTrip;
  }

  @NonNull
  public static DriverDetailsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverDetailsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it, typed here as this
    // class.
    return ViewDataBinding.<DriverDetailsUpdateBinding>inflateInternal(inflater, R.layout.driver_details_update, root, attachToRoot, component);
  }

  @NonNull
  public static DriverDetailsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverDetailsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a parentless view that has no parent layout params.
    return ViewDataBinding.<DriverDetailsUpdateBinding>inflateInternal(inflater, R.layout.driver_details_update, null, false, component);
  }

  public static DriverDetailsUpdateBinding bind(@NonNull View view) {
    // Used when the view tree already exists and only the binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriverDetailsUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under this layout id, then narrows the result to
    // this type.
    return (DriverDetailsUpdateBinding)bind(component, view, R.layout.driver_details_update);
  }
}
