/*
 * View binding for the empty promo state, built by bind from a root ConstraintLayout. bind looks
 * up four required children in a fixed order, wraps the add-code button in its own
 * MaterialButtonBinding, and throws naming the first child it cannot find.
 */
package com.melrivo.notification_center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melrivo.notification_center.R;

import com.melrivo.notification_center.ViewIds;

public final class EmptyPromoStateBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButtonBinding addPromoCodeButton;

  public final AppCompatImageView errorIcon;

  public final TextView emptySubtitleText;

  public final TextView emptyTitleText;

  /** The empty state's action button, which hands on to the host's action. */
  public final MaterialButton retryButton;

  public EmptyPromoStateBinding(ConstraintLayout root, MaterialButtonBinding addPromoCodeButton,
      AppCompatImageView errorIcon, TextView emptySubtitleText, TextView emptyTitleText) {
    this.root = root;
    this.addPromoCodeButton = addPromoCodeButton;
    this.errorIcon = errorIcon;
    this.emptySubtitleText = emptySubtitleText;
    this.emptyTitleText = emptyTitleText;
    // Unlike the four views that bind checks, this one is looked up on the root with R.id and not
    // checked, so the field is whatever findViewById returns, null if no descendant has that id.
    this.retryButton = root.findViewById(R.id.retryButton);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.root;
  }

  public static EmptyPromoStateBinding bind(View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = ViewIds.addPromoCodeBtn;
      View addPromoCodeBtnViewId = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCodeBtnViewId == null) {
        break missingId;
      }
      // The found view becomes the root of a nested MaterialButtonBinding, whose own bind runs
      // before the remaining lookups.
      MaterialButtonBinding addPromoCodeButton = MaterialButtonBinding.bind(addPromoCodeBtnViewId);

      id = ViewIds.icError;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = ViewIds.tvEmptySubtitle;
      TextView emptySubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitleText == null) {
        break missingId;
      }

      id = ViewIds.tvEmptyTitle;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EmptyPromoStateBinding((ConstraintLayout) rootView, addPromoCodeButton, errorIcon,
          emptySubtitleText, emptyTitleText);
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
