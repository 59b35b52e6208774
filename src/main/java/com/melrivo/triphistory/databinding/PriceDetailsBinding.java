/*
 * Declares typed fields for the six views of the price details layout and the bindable trip that
 * drives them. The update logic is left to a subclass that implements setTrip. Every static
 * inflate and bind entry point ends in the data binding library, which builds the concrete
 * subclass for this layout. The overloads without a component argument pass the library's default
 * component. getTrip returns whatever setTrip last stored, or null before any call.
 */
package com.melrivo.triphistory.databinding;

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
import com.melrivo.triphistory.R;

public abstract class PriceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView PriceDetailsErrorIcn;

  @NonNull
  public final TextView PriceDetailsPrice;

  @NonNull
  public final AppCompatImageView imageMoney;

  @NonNull
  public final ConstraintLayout priceDetailsContainer;

  @NonNull
  public final TextView priceDetailsTitle;

  @NonNull
  public final TextView textMoney;

  /**
   * Bindable, so a notification under BR.trip reaches observers when setTrip in the subclass
   * writes this field.
   */
  @Bindable
  protected Trips mTrip;

  /**
   * The subclass calls this after it has located the views. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected PriceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView PriceDetailsErrorIcn, TextView PriceDetailsPrice,
      AppCompatImageView imageMoney, ConstraintLayout priceDetailsContainer,
      TextView priceDetailsTitle, TextView textMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PriceDetailsErrorIcn = PriceDetailsErrorIcn;
    this.PriceDetailsPrice = PriceDetailsPrice;
    this.imageMoney = imageMoney;
    this.priceDetailsContainer = priceDetailsContainer;
    this.priceDetailsTitle = priceDetailsTitle;
    this.textMoney = textMoney;
  }

  public abstract void setTrip(@Nullable Trips trip);

  @Nullable
  public Trips getTrip() {
    return mTrip;
  }

  @NonNull
  public static PriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new root is not added to root; root then only supplies layout
    // parameters.
    return ViewDataBinding.<PriceDetailsBinding>inflateInternal(inflater, R.layout.price_details, root, attachToRoot, component);
  }

  @NonNull
  public static PriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PriceDetailsBinding>inflateInternal(inflater, R.layout.price_details, null, false, component);
  }

  @NonNull
  public static PriceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the price_details layout id, so view must be the root of that
    // layout.
    return (PriceDetailsBinding)bind(component, view, R.layout.price_details);
  }
}
