/*
 * Binds the direct payment list fragment: an elevated add-card button, a SelectPaymentListView and
 * a progress bar under a ConstraintLayout root. The button is found as a plain view and passed to
 * AddCardElevatedButtonBinding.bind, so its inner views are reached through addCardElevated. A
 * missing inner view throws from that nested bind, not from this one.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.ViewIds;
import com.melrivo.payment.ui.components.select_payment.SelectPaymentListView;

public final class FragmentDirectListPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found at the id btnAddCardElevated, although the field is named addCardElevated.
   */
  @NonNull
  public final AddCardElevatedButtonBinding addCardElevated;

  @NonNull
  public final SelectPaymentListView listDirectPayment;

  /**
   * Bound from the id progressBarDirectPaymentList, not from an id named progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  public FragmentDirectListPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddCardElevatedButtonBinding addCardElevated,
      @NonNull SelectPaymentListView listDirectPayment, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addCardElevated = addCardElevated;
    this.listDirectPayment = listDirectPayment;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectListPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named fragment_direct_list_payement, which is spelled differently
    // from the class name, so searching for the class name will not find it.
    View root = inflater.inflate(R.layout.fragment_direct_list_payement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectListPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.btnAddCardElevated;
      // Kept as a plain View because the nested bind checks that it is a MaterialCardView.
      View btnAddCardElevated = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCardElevated == null) {
        break missingId;
      }
      // The nested bind casts the view to MaterialCardView and looks up its three children. Any
      // failure there throws before listDirectPayment is checked.
      AddCardElevatedButtonBinding binding_btnAddCardElevated = AddCardElevatedButtonBinding.bind(btnAddCardElevated);

      id = ViewIds.listDirectPayment;
      SelectPaymentListView listDirectPayment = ViewBindings.findChildViewById(rootView, id);
      if (listDirectPayment == null) {
        break missingId;
      }

      id = ViewIds.progressBarDirectPaymentList;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after the button, the list and the progress bar are all found.
      return new FragmentDirectListPaymentBinding((ConstraintLayout) rootView,
          binding_btnAddCardElevated, listDirectPayment, progressBar);
    }
    // id names the first failing lookup in this binding; failures inside the nested button binding
    // report their own ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
