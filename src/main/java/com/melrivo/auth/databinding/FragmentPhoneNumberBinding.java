/*
 * Holds the views of the phone number entry screen: the back button area, logo, titles, the
 * PhoneNumberInput widget, the send button, a progress indicator, a Lottie check animation and the
 * condition-of-use texts. There are no bindable variables, so the class offers view references and
 * the static factories only. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_phone_number, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.auth.R;
import com.melrivo.auth.ui.widget.PhoneNumberInput;

public abstract class FragmentPhoneNumberBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as click listeners and visibility can be
   * used on it without a cast.
   */
  @NonNull
  public final View backButtonContainer;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final LottieAnimationView checkImage;

  @NonNull
  public final AppCompatImageView imageLogo;

  /**
   * The root ConstraintLayout of the screen; the implementation takes it from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  /**
   * The custom widget through which the phone number is read; all access to it goes through this
   * reference.
   */
  @NonNull
  public final PhoneNumberInput phoneNumberInput;

  /**
   * The progress indicator, send button and check animation are separate views, so callers switch
   * their visibility to show the sending and done states.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout textConditionOfUseContainer;

  @NonNull
  public final TextView textConditionOfUseOne;

  @NonNull
  public final TextView textConditionOfUseTow;

  @NonNull
  public final TextView textLargeTitle;

  @NonNull
  public final TextView textMediumTitle;

  /**
   * The parameters follow the field order alphabetically, not the layout order, so a subclass must
   * pass each view in this order or the fields would hold the wrong views.
   */
  protected FragmentPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButtonContainer, MaterialButton buttonSend, LottieAnimationView checkImage,
      AppCompatImageView imageLogo, ConstraintLayout layoutContainer,
      ConstraintLayout phoneNumberContainer, PhoneNumberInput phoneNumberInput,
      CircularProgressIndicator progressBar, ConstraintLayout textConditionOfUseContainer,
      TextView textConditionOfUseOne, TextView textConditionOfUseTow, TextView textLargeTitle,
      TextView textMediumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.buttonSend = buttonSend;
    this.checkImage = checkImage;
    this.imageLogo = imageLogo;
    this.layoutContainer = layoutContainer;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberInput = phoneNumberInput;
    this.progressBar = progressBar;
    this.textConditionOfUseContainer = textConditionOfUseContainer;
    this.textConditionOfUseOne = textConditionOfUseOne;
    this.textConditionOfUseTow = textConditionOfUseTow;
    this.textLargeTitle = textLargeTitle;
    this.textMediumTitle = textMediumTitle;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree for R.layout.fragment_phone_number; with attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the returned tree has no parent, and the caller must attach
    // binding.getRoot().
    return ViewDataBinding.<FragmentPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_phone_number, null, false, component);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast holds only when view came from
    // R.layout.fragment_phone_number.
    return (FragmentPhoneNumberBinding)bind(component, view, R.layout.fragment_phone_number);
  }
}
