/*
 * Abstract binding for the PIN-code screen. It exposes twenty views as final fields, among them
 * the PinView, the error, timer and resend texts, the send button, a progress indicator and a
 * Lottie success animation. It also holds one bindable PinCodeViewModel. The generated subclass
 * passes the views through the constructor and implements the abstract view-model setter, while
 * the getter returns the stored field. The static inflate methods build the screen from the
 * fragment_pin_code layout without a parent.
 */
package com.melrivo.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.auth.R;
import com.melrivo.auth.prensentation.pinCode.PinCodeViewModel;
import com.melrivo.auth.prensentation.pinCode.pinView.PinView;

public abstract class PinCodeFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView textCodeSent;

  public final AppCompatTextView textError;

  /**
   * A ConstraintLayout Guideline, which positions other views and draws nothing itself.
   */
  public final Guideline errorGuideline;

  public final AppCompatTextView textMaxPinError;

  public final AppCompatTextView textResendLoading;

  public final AppCompatTextView textResend;

  public final AppCompatTextView textTimer;

  public final AppCompatTextView tvUsersPhoneNumber;

  public final AppCompatTextView textVerifyYourNumber;

  public final AppCompatTextView textVerifying;

  public final ConstraintLayout containerMaxPinError;

  /**
   * A plain View, so click handling is available but nothing button-specific without a cast.
   */
  public final View backButton;

  public final MaterialButton buttonSend;

  public final ConstraintLayout containerPin;

  public final ConstraintLayout containerResendCode;

  public final CircularProgressIndicator progressIndicator;

  public final ConstraintLayout layoutContainer;

  public final ImageView errorIconBackground;

  public final LottieAnimationView imageSuccess;

  public final PinView pin;

  /**
   * Null until set. The getter returns this field directly, so it reflects the latest setter call.
   */
  @Bindable
  public PinCodeViewModel mPinCodeViewModel;

  /**
   * Parameters follow layout id names (buttonSend, imageSuccess, root, pin), and so do the fields,
   * except root, stored as layoutContainer. Callers pass them by position, so order matters.
   */
  public PinCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButton, MaterialButton buttonSend, ConstraintLayout containerMaxPinError,
      ConstraintLayout containerPin, ConstraintLayout containerResendCode, Guideline errorGuideline,
      ImageView errorIconBackground, LottieAnimationView imageSuccess, ConstraintLayout root,
      PinView pin, CircularProgressIndicator progressIndicator, AppCompatTextView textCodeSent,
      AppCompatTextView textError, AppCompatTextView textMaxPinError,
      AppCompatTextView textResend, AppCompatTextView textResendLoading,
      AppCompatTextView textTimer, AppCompatTextView textVerifyYourNumber,
      AppCompatTextView textVerifying, AppCompatTextView tvUsersPhoneNumber) {
    // Hands the component, root and local field count to ViewDataBinding before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonSend = buttonSend;
    this.containerMaxPinError = containerMaxPinError;
    this.containerPin = containerPin;
    this.containerResendCode = containerResendCode;
    this.errorGuideline = errorGuideline;
    this.errorIconBackground = errorIconBackground;
    this.imageSuccess = imageSuccess;
    this.layoutContainer = root;
    this.pin = pin;
    this.progressIndicator = progressIndicator;
    this.textCodeSent = textCodeSent;
    this.textError = textError;
    this.textMaxPinError = textMaxPinError;
    this.textResend = textResend;
    this.textResendLoading = textResendLoading;
    this.textTimer = textTimer;
    this.textVerifyYourNumber = textVerifyYourNumber;
    this.textVerifying = textVerifying;
    this.tvUsersPhoneNumber = tvUsersPhoneNumber;
  }

  @Nullable
  public PinCodeViewModel getPinCodeViewModel() {
    return mPinCodeViewModel;
  }

  /**
   * Abstract so that the generated subclass decides what a new view model triggers.
   */
  public abstract void setPinCodeViewModel(@Nullable PinCodeViewModel pinCodeViewModel);

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static PinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that lets a caller pass its own binding component.
   */
  @NonNull
  @Deprecated
  public static PinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. No parent layout params are applied, and the
    // caller must attach the returned root itself.
    return ViewDataBinding.<PinCodeFragmentBinding>inflateInternal(inflater, R.layout.fragment_pin_code, null, false, component);
  }
}
