/*
 * Binds a dialog with one proceed button, a description, an image and a title under a
 * ConstraintLayout root. inflate loads dialog_with_one_button, and bind looks up the four children
 * by id in declaration order, throwing NullPointerException with the name of the first absent id.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.payment.ViewIds;

public final class DialogWithOneButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialTextView title;

  public DialogWithOneButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull MaterialTextView description, @NonNull ImageView img,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.description = description;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while inflate still
    // returns the layout root.
    View root = inflater.inflate(R.layout.dialog_with_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithOneButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id btn_proceed binds to the field btnProceed.
      id = ViewIds.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // description, img and title use the same ids as the two-button dialog, so both bindings
      // expose them under the same field names and types.
      id = ViewIds.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups succeed; a non-ConstraintLayout
      // root throws ClassCastException.
      return new DialogWithOneButtonBinding((ConstraintLayout) rootView, btnProceed, description,
          img, title);
    }
    // id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
