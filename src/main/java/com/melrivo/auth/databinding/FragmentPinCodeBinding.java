/*
 * Holds the sixteen views of the PIN code verification screen (the PinView entry, the send and
 * back controls, the resend area with its timer, error and status texts, the progress and success
 * images) and one bindable PinCodeViewModel. getViewModel returns the stored field, and
 * setViewModel is left to subclasses, which store it and schedule a binding pass. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_pin_code, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.melrivo.auth.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.auth.R;
import com.melrivo.auth.prensentation.pinCode.pinView.PinView;
import com.melrivo.auth.viewModel.PinCodeViewModel;

public abstract class FragmentPinCodeBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only generic View methods such as click handling can be used on
   * it without a cast.
   */
  @NonNull
  public final View buttonBack;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final ConstraintLayout containerPin;

  /**
   * The resend container, textResend, textResendLoading and textTimer are separate views, so
   * callers can show the countdown, the loading text and the resend action on their own.
   */
  @NonNull
  public final ConstraintLayout containerResendCode;

  @NonNull
  public final AppCompatImageView imagePinVerificationArt;

  @NonNull
  public final LottieAnimationView imageSuccess;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * The custom PIN entry view; code reads the typed code through this reference.
   */
  @NonNull
  public final PinView pin;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView textCodeSent;

  /**
   * A separate text view for errors, so a failed check can show a message without changing the
   * other texts.
   */
  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textReceivedNothing;

  @NonNull
  public final TextView textResend;

  @NonNull
  public final TextView textResendLoading;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textVerifyYourNumber;

  /**
   * Null until setViewModel is called; layout expressions that read the view model see null before
   * then.
   */
  @Bindable
  protected PinCodeViewModel mViewModel;

  /**
   * The views are passed alphabetically and each is assigned once to a final field, so a subclass
   * must pass them in exactly this order.
   */
  protected FragmentPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonBack, MaterialButton buttonSend, ConstraintLayout containerPin,
      ConstraintLayout containerResendCode, AppCompatImageView imagePinVerificationArt,
      LottieAnimationView imageSuccess, ConstraintLayout layoutContainer, PinView pin,
      CircularProgressIndicator progressIndicator, TextView textCodeSent, TextView textError,
      TextView textReceivedNothing, TextView textResend, TextView textResendLoading,
      TextView textTimer, TextView textVerifyYourNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSend = buttonSend;
    this.containerPin = containerPin;
    this.containerResendCode = containerResendCode;
    this.imagePinVerificationArt = imagePinVerificationArt;
    this.imageSuccess = imageSuccess;
    this.layoutContainer = layoutContainer;
    this.pin = pin;
    this.progressIndicator = progressIndicator;
    this.textCodeSent = textCodeSent;
    this.textError = textError;
    this.textReceivedNothing = textReceivedNothing;
    this.textResend = textResend;
    this.textResendLoading = textResendLoading;
    this.textTimer = textTimer;
    this.textVerifyYourNumber = textVerifyYourNumber;
  }

  /**
   * The subclass stores the model and requests a rebind, so views that depend on it update on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable PinCodeViewModel viewModel);

  @Nullable
  public PinCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the view tree; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentPinCodeBinding>inflateInternal(inflater, R.layout.fragment_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the caller must add binding.getRoot() to its container and should call
    // setViewModel before the first binding pass.
    return ViewDataBinding.<FragmentPinCodeBinding>inflateInternal(inflater, R.layout.fragment_pin_code, null, false, component);
  }

  @NonNull
  public static FragmentPinCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.fragment_pin_code.
    return (FragmentPinCodeBinding)bind(component, view, R.layout.fragment_pin_code);
  }
}
