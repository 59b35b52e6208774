/*
 * Typed handle on the four views of the phone_number_input layout, with no binding variables. The
 * constructor takes the views a concrete subclass has found and stores them in final fields, so
 * they stay fixed for the binding's life: the flag container, the number edit text, the flag image
 * and the country code text.
 */
package com.melrivo.auth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for phone_number_input as the first phone widget (ui.widget.PhoneNumberInput) reads it.
 */
public abstract class PhoneNumberInputBinding extends ViewDataBinding {
  public final View countryFlagContainer;

  public final AppCompatEditText editTextPhoneNumber;

  public final ImageView imageCountryFlag;

  public final AppCompatTextView textCountryCode;

  protected PhoneNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View countryFlagContainer, AppCompatEditText editTextPhoneNumber, ImageView imageCountryFlag,
      AppCompatTextView textCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryFlagContainer = countryFlagContainer;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.imageCountryFlag = imageCountryFlag;
    this.textCountryCode = textCountryCode;
  }
}
