/*
 * Binds an already inflated view tree to typed fields; there is no inflate method, so the caller
 * must supply the root. bind uses the root itself for both rootView and carInfoView. It then
 * requires an image view and two text views beneath the root, and throws with the missing id's
 * resource name if any lookup fails.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.ViewIds;

public final class CarInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carInfoView;

  @NonNull
  public final AppCompatImageView imageCar;

  @NonNull
  public final TextView txtCarImmatriculation;

  @NonNull
  public final TextView txtCarTypeName;

  public CarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carInfoView, @NonNull AppCompatImageView imageCar,
      @NonNull TextView txtCarImmatriculation, @NonNull TextView txtCarTypeName) {
    this.rootView = rootView;
    this.carInfoView = carInfoView;
    this.imageCar = imageCar;
    this.txtCarImmatriculation = txtCarImmatriculation;
    this.txtCarTypeName = txtCarTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // carInfoView is the root cast again, not a child lookup, so the two fields refer to the
      // same object. The cast runs before any lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException before a missing child could be reported.
      ConstraintLayout carInfoView = (ConstraintLayout) rootView;
      id = ViewIds.imageCar;
      // findChildViewById is generic, so the assignment casts the found view to
      // AppCompatImageView. A view with this id but another type throws ClassCastException instead
      // of the missing-id error.
      AppCompatImageView imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }
      id = ViewIds.txtCarImmatriculation;
      TextView txtCarImmatriculation = ViewBindings.findChildViewById(rootView, id);
      if (txtCarImmatriculation == null) {
        break missingId;
      }
      id = ViewIds.txtCarTypeName;
      TextView txtCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtCarTypeName == null) {
        break missingId;
      }

      return new CarInfoBinding((ConstraintLayout) rootView, carInfoView, imageCar,
          txtCarImmatriculation, txtCarTypeName);
    }
    // id is the first of imageCar, txtCarImmatriculation and txtCarTypeName that was not found,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
