/*
 * Wraps one inflated payment-card list row, keeping direct references to its root layout and six
 * child views so callers can fill them in without repeated lookups. inflate builds the row from
 * its layout and passes it to bind. bind looks up each child by id and either returns a fully
 * filled binding or throws, naming the first id it could not find.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.ViewIds;

public final class ItemSelectListCardsBinding implements ViewBinding {

  /**
   * Outermost view of the row and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView paymentImageView;

  @NonNull
  public final ProgressBar progressBarRow;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtWalletBalance;

  public ItemSelectListCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheck, @NonNull ImageView paymentImageView,
      @NonNull ProgressBar progressBarRow, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle1, @NonNull TextView txtWalletBalance) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.paymentImageView = paymentImageView;
    this.progressBarRow = progressBarRow;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle1 = txtTitle1;
    this.txtWalletBalance = txtWalletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater only so the row gets the parent's layout parameters.
   * Attaching is a separate addView call, because inflating with attach set to true would return
   * the parent rather than the row that bind needs. When attachToParent is true, parent must not
   * be null.
   */
  @NonNull
  public static ItemSelectListCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_list_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectListCardsBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so a missing view can be named in the error.
    int id;
    // Children are looked up in a fixed order, and the first null jumps past the return. For
    // example, if txtSubTitle is absent, the first three lookups succeed, id still holds
    // ViewIds.txtSubTitle at the break, and that name ends up in the exception.
    missingId: {
      id = ViewIds.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = ViewIds.paymentImageView;
      ImageView paymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageView == null) {
        break missingId;
      }

      id = ViewIds.progressBarRow;
      ProgressBar progressBarRow = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRow == null) {
        break missingId;
      }

      id = ViewIds.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = ViewIds.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = ViewIds.txtWalletBalance;
      TextView txtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalance == null) {
        break missingId;
      }

      return new ItemSelectListCardsBinding((ConstraintLayout) rootView, imgCheck, paymentImageView,
          progressBarRow, txtSubTitle, txtTitle1, txtWalletBalance);
    }
    // Runs only after a failed lookup and turns the numeric id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
