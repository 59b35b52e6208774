/*
 * Binds the tips_view layout: a title, a subtitle, a separator, a payment method row with a label
 * and a value, and an embedded TipsButtonsView. inflate builds the layout and hands it to bind.
 * bind looks up each of the seven child ids in order and builds the binding only when all of them
 * are present; otherwise it throws an exception naming the missing id. Any view added to or
 * removed from the layout needs a matching field, constructor parameter and lookup here.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;
import com.melrivo.vtcservice.ui.components.TipsButtonsView;

public final class TipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TipsButtonsView tipBtns;

  @NonNull
  public final View tipSeperator;

  @NonNull
  public final ConstraintLayout tipViewPaymentMethodCL;

  @NonNull
  public final TextView tipViewPaymentMethodLabel;

  @NonNull
  public final TextView tipViewPaymentMethodValue;

  @NonNull
  public final TextView tipViewSubTitle;

  @NonNull
  public final TextView tipViewTitle;

  private TipsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TipsButtonsView tipBtns,
      @NonNull View tipSeperator, @NonNull ConstraintLayout tipViewPaymentMethodCL,
      @NonNull TextView tipViewPaymentMethodLabel, @NonNull TextView tipViewPaymentMethodValue,
      @NonNull TextView tipViewSubTitle, @NonNull TextView tipViewTitle) {
    this.rootView = rootView;
    this.tipBtns = tipBtns;
    this.tipSeperator = tipSeperator;
    this.tipViewPaymentMethodCL = tipViewPaymentMethodCL;
    this.tipViewPaymentMethodLabel = tipViewPaymentMethodLabel;
    this.tipViewPaymentMethodValue = tipViewPaymentMethodValue;
    this.tipViewSubTitle = tipViewSubTitle;
    this.tipViewTitle = tipViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes are ignored and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. The parent only supplies
    // LayoutParams, and attaching happens below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Every failed lookup breaks here with id set to the id that failed, and success returns from
    // inside the block.
    missingId: {
      id = R.id.tipBtns;
      TipsButtonsView tipBtns = (TipsButtonsView) rootView.findViewById(id);
      if (tipBtns == null) {
        break missingId;
      }

      id = R.id.tipSeperator;
      // Kept as a plain View, so no cast is made and any view type at this id is accepted.
      View tipSeperator = rootView.findViewById(id);
      if (tipSeperator == null) {
        break missingId;
      }

      id = R.id.tipViewPaymentMethodCL;
      ConstraintLayout tipViewPaymentMethodCL = (ConstraintLayout) rootView.findViewById(id);
      if (tipViewPaymentMethodCL == null) {
        break missingId;
      }

      id = R.id.tipViewPaymentMethodLabel;
      TextView tipViewPaymentMethodLabel = (TextView) rootView.findViewById(id);
      if (tipViewPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.tipViewPaymentMethodValue;
      TextView tipViewPaymentMethodValue = (TextView) rootView.findViewById(id);
      if (tipViewPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.tipViewSubTitle;
      TextView tipViewSubTitle = (TextView) rootView.findViewById(id);
      if (tipViewSubTitle == null) {
        break missingId;
      }

      id = R.id.tipViewTitle;
      TextView tipViewTitle = (TextView) rootView.findViewById(id);
      if (tipViewTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout.
      return new TipsViewBinding((ConstraintLayout) rootView, tipBtns, tipSeperator,
          tipViewPaymentMethodCL, tipViewPaymentMethodLabel, tipViewPaymentMethodValue,
          tipViewSubTitle, tipViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
