/*
 * Holds typed references to the views of the bottom_sheet_trip_completed layout. Callers get an
 * instance from inflate, which inflates the layout and can attach it to a parent, or from bind,
 * which takes a tree that is already inflated. Both paths end in bind. bind looks up each of the
 * nine child ids in turn. It either builds the object through the constructor or throws, naming
 * the first id it could not find.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class BottomSheetTripCompletedBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; bind requires it to be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAskMeLater;

  @NonNull
  public final Button btnNoteYourExperience;

  @NonNull
  public final FrameLayout frameArrived;

  @NonNull
  public final ImageView imgArrived;

  @NonNull
  public final ConstraintLayout layoutTripPrice;

  @NonNull
  public final TextView txtArrived;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtLeftToPay;

  @NonNull
  public final TextView txtTripPrice;

  public BottomSheetTripCompletedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnAskMeLater, @NonNull Button btnNoteYourExperience,
      @NonNull FrameLayout frameArrived, @NonNull ImageView imgArrived,
      @NonNull ConstraintLayout layoutTripPrice, @NonNull TextView txtArrived,
      @NonNull TextView txtDestination, @NonNull TextView txtLeftToPay,
      @NonNull TextView txtTripPrice) {
    this.rootView = rootView;
    this.btnAskMeLater = btnAskMeLater;
    this.btnNoteYourExperience = btnNoteYourExperience;
    this.frameArrived = frameArrived;
    this.imgArrived = imgArrived;
    this.layoutTripPrice = layoutTripPrice;
    this.txtArrived = txtArrived;
    this.txtDestination = txtDestination;
    this.txtLeftToPay = txtLeftToPay;
    this.txtTripPrice = txtTripPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTripCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTripCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching; the attach, if asked for, happens just below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_trip_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTripCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id at the first missing view for
    // the code after the block; since views are checked in this order, if both imgArrived and
    // txtTripPrice were absent only imgArrived would be reported.
    missingId: {
      id = ViewIds.btnAskMeLater;
      Button btnAskMeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnAskMeLater == null) {
        break missingId;
      }

      id = ViewIds.btnNoteYourExperience;
      Button btnNoteYourExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnNoteYourExperience == null) {
        break missingId;
      }

      id = ViewIds.frameArrived;
      FrameLayout frameArrived = ViewBindings.findChildViewById(rootView, id);
      if (frameArrived == null) {
        break missingId;
      }

      id = ViewIds.imgArrived;
      ImageView imgArrived = ViewBindings.findChildViewById(rootView, id);
      if (imgArrived == null) {
        break missingId;
      }

      id = ViewIds.layoutTripPrice;
      ConstraintLayout layoutTripPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripPrice == null) {
        break missingId;
      }

      id = ViewIds.txtArrived;
      TextView txtArrived = ViewBindings.findChildViewById(rootView, id);
      if (txtArrived == null) {
        break missingId;
      }

      id = ViewIds.txtDestination;
      TextView txtDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtDestination == null) {
        break missingId;
      }

      id = ViewIds.txtLeftToPay;
      TextView txtLeftToPay = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftToPay == null) {
        break missingId;
      }

      id = ViewIds.txtTripPrice;
      TextView txtTripPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTripPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new BottomSheetTripCompletedBinding((CoordinatorLayout) rootView, btnAskMeLater,
          btnNoteYourExperience, frameArrived, imgArrived, layoutTripPrice, txtArrived,
          txtDestination, txtLeftToPay, txtTripPrice);
    }
    // Reached only through a break; getResourceName turns the saved numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
