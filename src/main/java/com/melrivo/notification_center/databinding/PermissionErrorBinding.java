/*
 * View binding for the permission error layout: bind requires an allow button, an icon, a subtitle
 * and a title under a ConstraintLayout root, and fails with a NullPointerException naming the
 * first one missing in that order.
 */
package com.melrivo.notification_center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melrivo.notification_center.ViewIds;

public final class PermissionErrorBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton allowButton;

  public final AppCompatImageView errorIcon;

  public final TextView errorSubtitleText;

  public final TextView errorTitleText;

  public PermissionErrorBinding(ConstraintLayout root, MaterialButton allowButton,
      AppCompatImageView errorIcon, TextView errorSubtitleText, TextView errorTitleText) {
    this.root = root;
    this.allowButton = allowButton;
    this.errorIcon = errorIcon;
    this.errorSubtitleText = errorSubtitleText;
    this.errorTitleText = errorTitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.root;
  }

  public static PermissionErrorBinding bind(View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out of the block with id still set to that view's id, which the
    // code after the block turns into a name.
    missingId: {
      id = ViewIds.btnAllow;
      MaterialButton allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = ViewIds.icError;
      // The icon uses the icError id, as the empty promo state layout does, so an error message
      // naming it does not by itself tell the two layouts apart.
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = ViewIds.tvErrorSubtitle;
      TextView errorSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleText == null) {
        break missingId;
      }

      id = ViewIds.tvErrorTitle;
      TextView errorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleText == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new PermissionErrorBinding((ConstraintLayout) rootView, allowButton, errorIcon,
          errorSubtitleText, errorTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
