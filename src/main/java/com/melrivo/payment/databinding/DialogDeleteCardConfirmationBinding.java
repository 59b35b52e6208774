/*
 * Binds the delete-card confirmation dialog: cancel and confirm buttons, an image, a progress bar,
 * and a title and description under a ConstraintLayout root. The layout's ids use underscores, as
 * in btn_delete_card_confirmation, and bind maps each one to a camel-case field, so searching the
 * layout for a field name will not find its id. inflate loads dialog_delete_card_confirmation and
 * hands its root to bind, and a missing child aborts with NullPointerException naming that id.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.payment.ViewIds;

public final class DialogDeleteCardConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDeleteCardConfirmation;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar progressBarDeleteCard;

  /**
   * Typed as MaterialTextView rather than TextView, so the views at both text ids must be
   * MaterialTextView instances or subclasses.
   */
  @NonNull
  public final MaterialTextView txtDeleteCardDescription;

  @NonNull
  public final MaterialTextView txtDeleteCardTitle;

  public DialogDeleteCardConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDeleteCardConfirmation, @NonNull ImageView img,
      @NonNull ProgressBar progressBarDeleteCard, @NonNull MaterialTextView txtDeleteCardDescription,
      @NonNull MaterialTextView txtDeleteCardTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteCardConfirmation = btnDeleteCardConfirmation;
    this.img = img;
    this.progressBarDeleteCard = progressBarDeleteCard;
    this.txtDeleteCardDescription = txtDeleteCardDescription;
    this.txtDeleteCardTitle = txtDeleteCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCardConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false, because attaching calls addView on
    // it.
    View root = inflater.inflate(R.layout.dialog_delete_card_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCardConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup pairs an underscore id with its camel-case local, for example btn_cancel with
      // btnCancel.
      id = ViewIds.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btn_delete_card_confirmation;
      Button btnDeleteCardConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCardConfirmation == null) {
        break missingId;
      }

      // img is also used by the one-button and two-button dialogs. Each binding searches only
      // beneath its own root, so the ids do not collide.
      id = ViewIds.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds.progress_bar_delete_card;
      ProgressBar progressBarDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDeleteCard == null) {
        break missingId;
      }

      id = ViewIds.txt_delete_card_description;
      MaterialTextView txtDeleteCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteCardDescription == null) {
        break missingId;
      }

      id = ViewIds.txt_delete_card_title;
      MaterialTextView txtDeleteCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteCardTitle == null) {
        break missingId;
      }

      // Every local passed here has already been checked for null, so the @NonNull fields hold in
      // practice.
      return new DialogDeleteCardConfirmationBinding((ConstraintLayout) rootView, btnCancel,
          btnDeleteCardConfirmation, img, progressBarDeleteCard, txtDeleteCardDescription,
          txtDeleteCardTitle);
    }
    // Resolving the name needs the view's Resources, so the message shows the id's resource name
    // and not just the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
