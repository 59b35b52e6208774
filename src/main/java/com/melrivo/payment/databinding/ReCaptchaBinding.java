/*
 * Binds the activity_re_captcha layout, whose root is a NestedScrollView. Both inflate overloads
 * end in bind, which looks up eighteen required children one after another and wraps the included
 * toolbar in its own ToolbarBinding. The constructor then stores them with the root. bind also
 * accepts a view tree inflated elsewhere. A child that cannot be found stops binding with a
 * NullPointerException naming that ID's resource, so an instance from bind gives direct access to
 * the checkbox, progress bar, continue button and text views with no null checks.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.payment.ViewIds;
import com.melrivo.uicommon.databinding.ToolbarBinding;

public final class ReCaptchaBinding implements ViewBinding {

  /**
   * Typed as NestedScrollView because bind casts the root to that type, so the scrolling container
   * can be used without a further cast.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final MaterialCardView cardNotRebot;

  /**
   * Declared as AppCompatCheckBox, so the view under this ID must be that class or a subclass for
   * the lookup in bind to succeed.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final MaterialCardView checkboxCard;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgPaymentMethod;

  @NonNull
  public final ImageView imgSupport;

  /**
   * Found by ID among the root's descendants; it is not the root itself, which is a
   * NestedScrollView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Nested binding for the included toolbar, built from the view found under its ID, through which
   * the toolbar's children are reached.
   */
  @NonNull
  public final ToolbarBinding paymentModeCustomToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final MaterialCardView toolbarCard;

  @NonNull
  public final TextView txtConditions;

  @NonNull
  public final TextView txtConditionsRecaptcha;

  @NonNull
  public final TextView txtConfidentialityRecaptcha;

  @NonNull
  public final TextView txtPrice;

  public ReCaptchaBinding(@NonNull NestedScrollView rootView, @NonNull Button btnContinue,
      @NonNull MaterialCardView cardNotRebot, @NonNull AppCompatCheckBox checkBox,
      @NonNull MaterialCardView checkboxCard, @NonNull ImageView imageView2,
      @NonNull ImageView imgCheck, @NonNull ImageView imgPaymentMethod,
      @NonNull ImageView imgSupport, @NonNull LinearLayout linearLayout,
      @NonNull ToolbarBinding paymentModeCustomToolbar, @NonNull ProgressBar progressBar,
      @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull MaterialCardView toolbarCard, @NonNull TextView txtConditions,
      @NonNull TextView txtConditionsRecaptcha, @NonNull TextView txtConfidentialityRecaptcha,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardNotRebot = cardNotRebot;
    this.checkBox = checkBox;
    this.checkboxCard = checkboxCard;
    this.imageView2 = imageView2;
    this.imgCheck = imgCheck;
    this.imgPaymentMethod = imgPaymentMethod;
    this.imgSupport = imgSupport;
    this.linearLayout = linearLayout;
    this.paymentModeCustomToolbar = paymentModeCustomToolbar;
    this.progressBar = progressBar;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.toolbarCard = toolbarCard;
    this.txtConditions = txtConditions;
    this.txtConditionsRecaptcha = txtConditionsRecaptcha;
    this.txtConfidentialityRecaptcha = txtConfidentialityRecaptcha;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent layout params and is not attached;
    // the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done by hand just below, so
    // attachToParent true also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_re_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReCaptchaBinding bind(@NonNull View rootView) {
    // Set before each lookup, so whenever the block is left by a break it holds the ID of the view
    // that was missing.
    int id;
    missingId: {
      id = ViewIds.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.cardNotRebot;
      MaterialCardView cardNotRebot = ViewBindings.findChildViewById(rootView, id);
      if (cardNotRebot == null) {
        break missingId;
      }

      id = ViewIds.checkBox;
      // The generic lookup casts to the declared type. A view with this ID but of another class
      // throws ClassCastException here instead of taking the missing-ID path.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.checkboxCard;
      MaterialCardView checkboxCard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCard == null) {
        break missingId;
      }

      id = ViewIds.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = ViewIds.imgPaymentMethod;
      ImageView imgPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentMethod == null) {
        break missingId;
      }

      id = ViewIds.imgSupport;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = ViewIds.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.paymentModeCustomToolbar;
      View paymentModeCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeCustomToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the include's view has been found, so it never
      // receives null from this method.
      ToolbarBinding binding_paymentModeCustomToolbar = ToolbarBinding.bind(paymentModeCustomToolbar);

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ViewIds.toolbarCard;
      MaterialCardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      id = ViewIds.txtConditions;
      TextView txtConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtConditions == null) {
        break missingId;
      }

      id = ViewIds.txtConditionsRecaptcha;
      TextView txtConditionsRecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (txtConditionsRecaptcha == null) {
        break missingId;
      }

      id = ViewIds.txtConfidentialityRecaptcha;
      TextView txtConfidentialityRecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (txtConfidentialityRecaptcha == null) {
        break missingId;
      }

      id = ViewIds.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups succeeded. The cast requires the layout's root to be
      // a NestedScrollView and fails with ClassCastException otherwise.
      return new ReCaptchaBinding((NestedScrollView) rootView, btnContinue, cardNotRebot, checkBox,
          checkboxCard, imageView2, imgCheck, imgPaymentMethod, imgSupport, linearLayout,
          binding_paymentModeCustomToolbar, progressBar, textView3, textView5, toolbarCard,
          txtConditions, txtConditionsRecaptcha, txtConfidentialityRecaptcha, txtPrice);
    }
    // Reports only the earliest missing view in lookup order. If cardNotRebot and txtPrice were
    // both absent, only cardNotRebot's resource name would appear after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
