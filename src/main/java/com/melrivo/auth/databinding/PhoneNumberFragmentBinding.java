/*
 * Abstract binding that gives typed access to the views of a phone-number entry screen. These
 * include the custom PhoneNumberInput, a send button, a progress indicator and a Lottie check
 * animation. The generated subclass supplies every view through the constructor, which only stores
 * them in final fields.
 */
package com.melrivo.auth.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.auth.prensentation.phoneNumber.PhoneNumberInput;

public abstract class PhoneNumberFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView textConditionOfUseOne;

  public final AppCompatTextView largeTitleText;

  public final AppCompatTextView mediumTitleText;

  public final AppCompatTextView phoneNumberText;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  public final View backButtonContainer;

  public final ConstraintLayout phoneNumberContainer;

  public final PhoneNumberInput phoneNumberInput;

  public final MaterialButton buttonSend;

  public final CircularProgressIndicator progressBar;

  /**
   * Holds a LottieAnimationView despite its image-style name.
   */
  public final LottieAnimationView checkImage;

  public final ConstraintLayout conditionOfUseContainer;

  public final ConstraintLayout layoutContainer;

  /**
   * Several parameters are stored under other names: sendButton becomes buttonSend, checkAnimation
   * becomes checkImage, rootLayout becomes layoutContainer and conditionOfUseText becomes
   * textConditionOfUseOne. Arguments are matched by position, not by name.
   */
  public PhoneNumberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButtonContainer, MaterialButton sendButton, LottieAnimationView checkAnimation,
      ConstraintLayout rootLayout, ConstraintLayout phoneNumberContainer,
      PhoneNumberInput phoneNumberInput, CircularProgressIndicator progressBar,
      ConstraintLayout conditionOfUseContainer, AppCompatTextView conditionOfUseText,
      AppCompatTextView largeTitleText, AppCompatTextView mediumTitleText,
      AppCompatTextView phoneNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textConditionOfUseOne = conditionOfUseText;
    this.largeTitleText = largeTitleText;
    this.mediumTitleText = mediumTitleText;
    this.phoneNumberText = phoneNumberText;
    this.backButtonContainer = backButtonContainer;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberInput = phoneNumberInput;
    this.buttonSend = sendButton;
    this.progressBar = progressBar;
    this.checkImage = checkAnimation;
    this.conditionOfUseContainer = conditionOfUseContainer;
    this.layoutContainer = rootLayout;
  }
}
