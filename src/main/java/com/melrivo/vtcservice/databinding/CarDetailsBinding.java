/*
 * Holds the four views of the car_details layout together with a nullable Trips value that the
 * layout displays. Callers get an instance only through the static inflate or bind factories, each
 * of which ends in ViewDataBinding's inflateInternal or bind with the car_details layout id, so
 * the data binding library picks the concrete subclass. After that, setTrip stores the trip and
 * schedules a rebind, and getTrip reads the same field back.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.core.model.Trips;
import com.melrivo.vtcservice.R;

public abstract class CarDetailsBinding extends ViewDataBinding {
  public final ConstraintLayout carDetailsContainer;

  public final AppCompatImageView imageCar;

  public final TextView txtCarImmatriculation;

  public final TextView txtCarTypeName;

  /**
   * Written by the subclass's setTrip; getTrip returns whatever was last set, and null until then.
   */
  @Bindable
  protected Trips mTrip;

  protected CarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout carDetailsContainer, AppCompatImageView imageCar,
      TextView txtCarImmatriculation, TextView txtCarTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailsContainer = carDetailsContainer;
    this.imageCar = imageCar;
    this.txtCarImmatriculation = txtCarImmatriculation;
    this.txtCarTypeName = txtCarTypeName;
  }

  public abstract void setTrip(@Nullable Trips trip);

  @Nullable
  public Trips getTrip() {
    return mTrip;
  }

  @NonNull
  public static CarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so every three-argument call ends in the four-argument
    // variant below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given; with a null root there is nothing to attach to.
    return ViewDataBinding.<CarDetailsBinding>inflateInternal(inflater, R.layout.car_details, root, attachToRoot, component);
  }

  @NonNull
  public static CarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is left detached.
    return ViewDataBinding.<CarDetailsBinding>inflateInternal(inflater, R.layout.car_details, null, false, component);
  }

  public static CarDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a car_details layout.
    return (CarDetailsBinding)bind(component, view, R.layout.car_details);
  }
}
