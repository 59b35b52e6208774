/*
 * Gives typed access to the confirm button's text and spinner: bind looks both up by id under the
 * given root and stores them together with that root.
 */
package com.melrivo.notification_center.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melrivo.notification_center.R;

/**
 * Binding for promo_code_confirm_button, the confirm button of the promo code field: its text and
 * its spinner.
 */
public final class PromoCodeConfirmButtonBinding implements ViewBinding {
  @NonNull
  public final View root;

  /**
   * Found under the root passed to bind, not necessarily as a direct child.
   */
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ProgressBar progressCircular;

  private PromoCodeConfirmButtonBinding(@NonNull View root, @NonNull TextView confirmText,
      @NonNull ProgressBar progressCircular) {
    this.root = root;
    this.confirmText = confirmText;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PromoCodeConfirmButtonBinding bind(@NonNull View rootView) {
    // If an id is missing, findViewById returns null and the cast passes that null into the field.
    return new PromoCodeConfirmButtonBinding(rootView,
        (TextView) rootView.findViewById(R.id.confirmText),
        (ProgressBar) rootView.findViewById(R.id.progressCircular));
  }
}
