/*
 * Gives typed, non-null access to the six id-bearing views of the bottom_sheet_reservation_success
 * layout. Both inflate methods build the view tree and pass its root to bind, and bind can also be
 * called on a view that already holds this layout. bind looks up each id in field order and stops
 * at the first one it cannot find. It then throws a NullPointerException naming that id, so an id
 * removed from the layout fails at bind time instead of as a later null dereference.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class BottomSheetReservationSuccessBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so the layout's top element
   * must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView datePickerTitle;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView reservationSuccessDate;

  @NonNull
  public final Button reservationSuccessFinishBtn;

  @NonNull
  public final Button reservationSuccessSeeReservationBtn;

  @NonNull
  public final TextView textView12;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has already
   * checked for null.
   */
  private BottomSheetReservationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView datePickerTitle, @NonNull LinearLayout linearLayout4,
      @NonNull TextView reservationSuccessDate, @NonNull Button reservationSuccessFinishBtn,
      @NonNull Button reservationSuccessSeeReservationBtn, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.datePickerTitle = datePickerTitle;
    this.linearLayout4 = linearLayout4;
    this.reservationSuccessDate = reservationSuccessDate;
    this.reservationSuccessFinishBtn = reservationSuccessFinishBtn;
    this.reservationSuccessSeeReservationBtn = reservationSuccessSeeReservationBtn;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element gets no layout params until some caller adds it
   * to a container.
   */
  @NonNull
  public static BottomSheetReservationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's layout params; attachToParent true needs a non-null parent,
   * because the inflated root is then added with parent.addView.
   */
  @NonNull
  public static BottomSheetReservationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, and that root
    // is the view bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_reservation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReservationSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.datePickerTitle;
      TextView datePickerTitle = (TextView) rootView.findViewById(id);
      if (datePickerTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.reservationSuccessDate;
      TextView reservationSuccessDate = (TextView) rootView.findViewById(id);
      if (reservationSuccessDate == null) {
        break missingId;
      }

      id = R.id.reservationSuccessFinishBtn;
      Button reservationSuccessFinishBtn = (Button) rootView.findViewById(id);
      if (reservationSuccessFinishBtn == null) {
        break missingId;
      }

      id = R.id.reservationSuccessSeeReservationBtn;
      Button reservationSuccessSeeReservationBtn = (Button) rootView.findViewById(id);
      if (reservationSuccessSeeReservationBtn == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so every field of the new binding is
      // non-null.
      return new BottomSheetReservationSuccessBinding((ConstraintLayout) rootView, datePickerTitle,
          linearLayout4, reservationSuccessDate, reservationSuccessFinishBtn,
          reservationSuccessSeeReservationBtn, textView12);
    }
    // getResourceName turns the int id back into its full package, type and entry name, such as
    // entry textView12 of type id, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
