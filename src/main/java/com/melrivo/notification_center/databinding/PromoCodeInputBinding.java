/*
 * Inflates or wraps promo_code_input and exposes its code field, error icon, status text and the
 * included confirm button's own binding. inflate always inflates unattached and then adds the root
 * itself when asked. bind looks up each view by id and builds the nested binding from the
 * include's root.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrivo.notification_center.R;

/**
 * Binding for promo_code_input, the field of PromoCodeInputView: the code, the error icon, the
 * status line and the included confirm button.
 */
public final class PromoCodeInputBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final EditText promoCodeInput;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView promoStatusText;

  @NonNull
  public final PromoCodeConfirmButtonBinding confirmBinding;

  private PromoCodeInputBinding(@NonNull View root, @NonNull EditText promoCodeInput,
      @NonNull ImageView errorIcon, @NonNull TextView promoStatusText,
      @NonNull PromoCodeConfirmButtonBinding confirmBinding) {
    this.root = root;
    this.promoCodeInput = promoCodeInput;
    this.errorIcon = errorIcon;
    this.promoStatusText = promoStatusText;
    this.confirmBinding = confirmBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PromoCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take layout params from it, while false keeps it from
    // attaching yet.
    View root = inflater.inflate(R.layout.promo_code_input, parent, false);
    // Attaches only when asked and when a parent exists; with a null parent the flag is ignored.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeInputBinding bind(@NonNull View rootView) {
    // The include's root is found by the id confirmBinding and passed to the nested bind, which
    // then searches only under it.
    return new PromoCodeInputBinding(rootView,
        (EditText) rootView.findViewById(R.id.promoCodeInput),
        (ImageView) rootView.findViewById(R.id.errorIcon),
        (TextView) rootView.findViewById(R.id.promoStatusText),
        PromoCodeConfirmButtonBinding.bind(rootView.findViewById(R.id.confirmBinding)));
  }
}
