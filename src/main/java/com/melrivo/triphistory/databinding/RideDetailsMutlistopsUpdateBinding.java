/*
 * Declares the typed binding for the multi-stop ride details layout. Its only exposed view is a
 * RecyclerView, plus the bindable trip that the subclass binds into it. The inflate and bind
 * overloads delegate to the data binding library for layout ride_details_mutlistops_update, using
 * the default component unless one is passed in. getTrip returns the value last given to setTrip,
 * or null before then.
 */
package com.melrivo.triphistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.core.model.Trips;
import com.melrivo.triphistory.R;

public abstract class RideDetailsMutlistopsUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recylcerTripHistory;

  /**
   * Bindable, so notifyPropertyChanged with BR.trip reports changes made through setTrip.
   */
  @Bindable
  protected Trips mTrip;

  protected RideDetailsMutlistopsUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recylcerTripHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylcerTripHistory = recylcerTripHistory;
  }

  public abstract void setTrip(@Nullable Trips trip);

  @Nullable
  public Trips getTrip() {
    return mTrip;
  }

  @NonNull
  public static RideDetailsMutlistopsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideDetailsMutlistopsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass the library builds for this layout, cast to this type.
    return ViewDataBinding.<RideDetailsMutlistopsUpdateBinding>inflateInternal(inflater, R.layout.ride_details_mutlistops_update, root, attachToRoot, component);
  }

  @NonNull
  public static RideDetailsMutlistopsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideDetailsMutlistopsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideDetailsMutlistopsUpdateBinding>inflateInternal(inflater, R.layout.ride_details_mutlistops_update, null, false, component);
  }

  @NonNull
  public static RideDetailsMutlistopsUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideDetailsMutlistopsUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of ride_details_mutlistops_update, since the library is asked for that
    // layout id.
    return (RideDetailsMutlistopsUpdateBinding)bind(component, view, R.layout.ride_details_mutlistops_update);
  }
}
