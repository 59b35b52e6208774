/*
 * Declares the view fields and four bindable variables of the fragment_search_driver layout: a
 * price and payment-method string, an active Trip and a TripEstimation. Callers inflate or bind
 * the layout through the static factories, then feed data through the abstract setters, which the
 * concrete subclass implements so that each assignment marks its variable dirty and schedules a
 * rebind. The getters only return the last stored value and never trigger binding work. View
 * fields are final and set once in the constructor, so the view tree cannot be swapped after
 * construction.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melrivo.vtcservice.R;
import com.melrivo.vtcservice.model.Trip;
import com.melrivo.vtcservice.model.TripEstimation;

/**
 * Abstract so the runtime can choose the concrete subclass; setting a variable through this type
 * always goes through that subclass.
 */
public abstract class FragmentSearchDriverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cancelSearchContainer;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ConstraintLayout helpCenterContainer;

  @NonNull
  public final AppCompatImageView imageBell;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageMoney;

  @NonNull
  public final TextView itineraryText;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final ConstraintLayout paymentMethodContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchDescriptionText;

  @NonNull
  public final TextView searchDriverTextMoney;

  @NonNull
  public final TextView searchTitleText;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textLoadingCancel;

  @NonNull
  public final TextView textNeedHelp;

  @NonNull
  public final RecyclerView tripLocationsList;

  /**
   * Bindable fields are protected so the concrete subclass can assign them in its setters; they
   * stay null until set.
   */
  @Bindable
  protected String mTripPrice;

  @Bindable
  protected String mPaymentMethod;

  @Bindable
  protected Trip mActiveTrip;

  @Bindable
  protected TripEstimation mTripEstimation;

  /**
   * The concrete subclass must pass the views in exactly this parameter order; the constructor
   * stores them and does no lookup itself.
   */
  protected FragmentSearchDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cancelSearchContainer, View dividerTwo,
      ConstraintLayout helpCenterContainer, AppCompatImageView imageBell,
      AppCompatImageView imageClose, AppCompatImageView imageMoney, TextView itineraryText,
      ConstraintLayout loadingContainer, TextView optionsTitle,
      ConstraintLayout paymentMethodContainer, TextView price, TextView priceTitle,
      LottieAnimationView progress, ProgressBar progressBar, NestedScrollView scrollView,
      TextView searchDescriptionText, TextView searchDriverTextMoney, TextView searchTitleText,
      View separatorOne, TextView textCancel, TextView textLoadingCancel, TextView textNeedHelp,
      RecyclerView tripLocationsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearchContainer = cancelSearchContainer;
    this.dividerTwo = dividerTwo;
    this.helpCenterContainer = helpCenterContainer;
    this.imageBell = imageBell;
    this.imageClose = imageClose;
    this.imageMoney = imageMoney;
    this.itineraryText = itineraryText;
    this.loadingContainer = loadingContainer;
    this.optionsTitle = optionsTitle;
    this.paymentMethodContainer = paymentMethodContainer;
    this.price = price;
    this.priceTitle = priceTitle;
    this.progress = progress;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.searchDescriptionText = searchDescriptionText;
    this.searchDriverTextMoney = searchDriverTextMoney;
    this.searchTitleText = searchTitleText;
    this.separatorOne = separatorOne;
    this.textCancel = textCancel;
    this.textLoadingCancel = textLoadingCancel;
    this.textNeedHelp = textNeedHelp;
    this.tripLocationsList = tripLocationsList;
  }

  @Nullable
  public TripEstimation getTripEstimation() {
    return mTripEstimation;
  }

  @Nullable
  public Trip getActiveTrip() {
    return mActiveTrip;
  }

  @Nullable
  public String getPaymentMethod() {
    return mPaymentMethod;
  }

  @Nullable
  public String getTripPrice() {
    // Returns the raw string as stored; any formatting happens only when it is bound into the
    // price view.
    return mTripPrice;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind, so the views
   * change on the next binding pass rather than at once.
   */
  public abstract void setTripEstimation(@Nullable TripEstimation tripEstimation);

  public abstract void setActiveTrip(@Nullable Trip activeTrip);

  public abstract void setPaymentMethod(@Nullable String paymentMethod);

  /**
   * Passing null is allowed and is still forwarded to the price binding on the next pass.
   */
  public abstract void setTripPrice(@Nullable String tripPrice);

  @NonNull
  public static FragmentSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentSearchDriverBinding>inflateInternal(inflater, R.layout.fragment_search_driver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root gets default layout parameters.
    return ViewDataBinding.<FragmentSearchDriverBinding>inflateInternal(inflater, R.layout.fragment_search_driver, null, false, component);
  }

  public static FragmentSearchDriverBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_search_driver layout, since the runtime resolves the
    // binding class from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (FragmentSearchDriverBinding)bind(component, view, R.layout.fragment_search_driver);
  }
}
