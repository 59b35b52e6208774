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

/**
 * Binding for the pin code screen. It holds twenty views and one bindable view model.
 */
public abstract class PinCodeFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView codeSentText;

  public final AppCompatTextView errorText;

  public final Guideline errorGuideline;

  public final AppCompatTextView maxPinErrorText;

  public final AppCompatTextView resendLoadingText;

  public final AppCompatTextView resendText;

  public final AppCompatTextView timerText;

  public final AppCompatTextView usersPhoneNumberText;

  public final AppCompatTextView verifyNumberText;

  public final AppCompatTextView verifyingText;

  public final ConstraintLayout maxPinErrorContainer;

  public final View backButton;

  public final MaterialButton sendButton;

  public final ConstraintLayout pinContainer;

  public final ConstraintLayout resendCodeContainer;

  public final CircularProgressIndicator progressIndicator;

  public final ConstraintLayout rootLayout;

  public final ImageView errorIconBackground;

  public final LottieAnimationView successAnimation;

  public final PinView pinView;

  /**
   * The subclass stores this value without notifying observers or requesting a rebind.
   */
  @Bindable
  public PinCodeViewModel mPinCodeViewModel;

  /**
   * Parameters follow layout id names (buttonSend, imageSuccess, root, pin) and are stored under
   * other field names. Callers pass them by position, so order matters.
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
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.sendButton = buttonSend;
    this.maxPinErrorContainer = containerMaxPinError;
    this.pinContainer = containerPin;
    this.resendCodeContainer = containerResendCode;
    this.errorGuideline = errorGuideline;
    this.errorIconBackground = errorIconBackground;
    this.successAnimation = imageSuccess;
    this.rootLayout = root;
    this.pinView = pin;
    this.progressIndicator = progressIndicator;
    this.codeSentText = textCodeSent;
    this.errorText = textError;
    this.maxPinErrorText = textMaxPinError;
    this.resendText = textResend;
    this.resendLoadingText = textResendLoading;
    this.timerText = textTimer;
    this.verifyNumberText = textVerifyYourNumber;
    this.verifyingText = textVerifying;
    this.usersPhoneNumberText = tvUsersPhoneNumber;
  }

  public abstract void setPinCodeViewModel(@Nullable PinCodeViewModel pinCodeViewModel);

  /**
   * Inflates with no parent and attachToRoot false. The caller must attach the root itself, and
   * the root's layout_ attributes are not applied until it is.
   */
  @NonNull
  public static PinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicitly given binding component.
   */
  @NonNull
  @Deprecated
  public static PinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PinCodeFragmentBinding>inflateInternal(inflater, R.layout.fragment_pin_code, null, false, component);
  }
}
