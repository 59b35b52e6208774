/*
 * Wraps the ride_details layout so callers get its root ConstraintLayout and ten child views
 * (three ImageViews, two plain Views, five TextViews) as typed fields. Both inflate overloads lead
 * to bind, which looks up every child by id and calls the private constructor only after all
 * lookups succeed, so every instance holds non-null references. The first missing child stops
 * binding with a NullPointerException that names its resource. A root that is not a
 * ConstraintLayout fails the cast.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class RideDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is typed ConstraintLayout because bind casts the inflated
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final View rideDetailHorizontalShapelShape;

  @NonNull
  public final TextView rideDetailTitle;

  @NonNull
  public final TextView rideDetailsDestinationBody;

  @NonNull
  public final TextView rideDetailsDestinationHeader;

  @NonNull
  public final TextView rideDetailspickupBody;

  @NonNull
  public final TextView rideDetailspickupHeader;

  @NonNull
  public final View rideDetailsverticalShape;

  @NonNull
  public final ImageView riderDetailsDarkCircle;

  @NonNull
  public final ImageView riderDetailsOrangeCircle;

  /**
   * Private so instances come only from bind, after all ten views have been found.
   */
  private RideDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView10,
      @NonNull View rideDetailHorizontalShapelShape, @NonNull TextView rideDetailTitle,
      @NonNull TextView rideDetailsDestinationBody, @NonNull TextView rideDetailsDestinationHeader,
      @NonNull TextView rideDetailspickupBody, @NonNull TextView rideDetailspickupHeader,
      @NonNull View rideDetailsverticalShape, @NonNull ImageView riderDetailsDarkCircle,
      @NonNull ImageView riderDetailsOrangeCircle) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.rideDetailHorizontalShapelShape = rideDetailHorizontalShapelShape;
    this.rideDetailTitle = rideDetailTitle;
    this.rideDetailsDestinationBody = rideDetailsDestinationBody;
    this.rideDetailsDestinationHeader = rideDetailsDestinationHeader;
    this.rideDetailspickupBody = rideDetailspickupBody;
    this.rideDetailspickupHeader = rideDetailspickupHeader;
    this.rideDetailsverticalShape = rideDetailsverticalShape;
    this.riderDetailsDarkCircle = riderDetailsDarkCircle;
    this.riderDetailsOrangeCircle = riderDetailsOrangeCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the XML root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout's own root, not the parent.
    // A non-null parent still lets the inflater build fitting layout params, and the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.ride_details, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. Success returns from inside the block, so reaching the code after it always means a view
    // was missing.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.rideDetailHorizontalShapelShape;
      View rideDetailHorizontalShapelShape = rootView.findViewById(id);
      if (rideDetailHorizontalShapelShape == null) {
        break missingId;
      }

      id = R.id.rideDetailTitle;
      TextView rideDetailTitle = rootView.findViewById(id);
      if (rideDetailTitle == null) {
        break missingId;
      }

      id = R.id.rideDetailsDestinationBody;
      TextView rideDetailsDestinationBody = rootView.findViewById(id);
      if (rideDetailsDestinationBody == null) {
        break missingId;
      }

      id = R.id.rideDetailsDestinationHeader;
      TextView rideDetailsDestinationHeader = rootView.findViewById(id);
      if (rideDetailsDestinationHeader == null) {
        break missingId;
      }

      id = R.id.rideDetailspickupBody;
      TextView rideDetailspickupBody = rootView.findViewById(id);
      if (rideDetailspickupBody == null) {
        break missingId;
      }

      id = R.id.rideDetailspickupHeader;
      TextView rideDetailspickupHeader = rootView.findViewById(id);
      if (rideDetailspickupHeader == null) {
        break missingId;
      }

      id = R.id.rideDetailsverticalShape;
      View rideDetailsverticalShape = rootView.findViewById(id);
      if (rideDetailsverticalShape == null) {
        break missingId;
      }

      id = R.id.riderDetailsDarkCircle;
      ImageView riderDetailsDarkCircle = rootView.findViewById(id);
      if (riderDetailsDarkCircle == null) {
        break missingId;
      }

      id = R.id.riderDetailsOrangeCircle;
      ImageView riderDetailsOrangeCircle = rootView.findViewById(id);
      if (riderDetailsOrangeCircle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new RideDetailsBinding((ConstraintLayout) rootView, imageView10,
          rideDetailHorizontalShapelShape, rideDetailTitle, rideDetailsDestinationBody,
          rideDetailsDestinationHeader, rideDetailspickupBody, rideDetailspickupHeader,
          rideDetailsverticalShape, riderDetailsDarkCircle, riderDetailsOrangeCircle);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. For
    // example, a missing rideDetailTitle yields a message ending in id/rideDetailTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
