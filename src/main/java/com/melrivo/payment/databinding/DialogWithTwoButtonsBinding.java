/*
 * Binds a dialog with a close icon, a second close button, a place-order button, a description, an
 * image and a title under a ConstraintLayout root. The description, img and title ids match the
 * ones in the one-button dialog. inflate loads dialog_with_two_buttons and passes the result to
 * bind. bind requires all six children and throws NullPointerException naming the first one it
 * cannot find.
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

public final class DialogWithTwoButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageView despite its btn prefix, so the view declared at btn_close must be an
   * ImageView or subclass.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnCloseSecond;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialTextView title;

  public DialogWithTwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnCloseSecond, @NonNull Button btnPlaceOrder,
      @NonNull MaterialTextView description, @NonNull ImageView img,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseSecond = btnCloseSecond;
    this.btnPlaceOrder = btnPlaceOrder;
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
  public static DialogWithTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // if requested, is done next.
    View root = inflater.inflate(R.layout.dialog_with_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithTwoButtonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order: btn_close, btn_close_second, btn_place_order, description,
      // img, title.
      id = ViewIds.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.btn_close_second;
      Button btnCloseSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSecond == null) {
        break missingId;
      }

      id = ViewIds.btn_place_order;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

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

      // Reached only once all six views are found; the root is cast to ConstraintLayout here.
      return new DialogWithTwoButtonsBinding((ConstraintLayout) rootView, btnClose, btnCloseSecond,
          btnPlaceOrder, description, img, title);
    }
    // id still holds the id of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
