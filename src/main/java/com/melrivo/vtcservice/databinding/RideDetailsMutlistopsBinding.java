/*
 * Defines the data-binding holder for the ride_details_mutlistops layout, exposing its
 * RecyclerView, its title TextView and one bindable Trips variable. Every inflate and bind
 * overload goes through ViewDataBinding with that layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. setTrip is left to a concrete subclass, which
 * also does the rebinding.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.core.model.Trips;
import com.melrivo.vtcservice.R;

public abstract class RideDetailsMutlistopsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recylcerTripHistory;

  @NonNull
  public final TextView rideDetailTitle;

  /**
   * Holds the last value given to setTrip and is null until then; getTrip returns it as is.
   */
  @Bindable
  protected Trips mTrip;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0.
   */
  protected RideDetailsMutlistopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recylcerTripHistory, TextView rideDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylcerTripHistory = recylcerTripHistory;
    this.rideDetailTitle = rideDetailTitle;
  }

  public abstract void setTrip(@Nullable Trips trip);

  @Nullable
  public Trips getTrip() {
    return mTrip;
  }

  @NonNull
  public static RideDetailsMutlistopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideDetailsMutlistopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RideDetailsMutlistopsBinding>inflateInternal(inflater, R.layout.ride_details_mutlistops, root, attachToRoot, component);
  }

  @NonNull
  public static RideDetailsMutlistopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideDetailsMutlistopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, but with a null parent and attachToRoot false, so
    // the result is detached.
    return ViewDataBinding.<RideDetailsMutlistopsBinding>inflateInternal(inflater, R.layout.ride_details_mutlistops, null, false, component);
  }

  public static RideDetailsMutlistopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideDetailsMutlistopsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id on an existing view, and the
    // result is cast to this type.
    return (RideDetailsMutlistopsBinding)bind(component, view, R.layout.ride_details_mutlistops);
  }
}
