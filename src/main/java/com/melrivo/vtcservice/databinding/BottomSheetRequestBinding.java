/*
 * Holds typed references to the views of the bottom_sheet_request layout, whose root is a
 * MaterialCardView. The inflate overloads create the tree and hand its root to bind. bind finds
 * every required child by id, wraps the included family_list_item view in its own
 * RequestItemServiceBinding, and reuses the root itself as requestBottomSheet. If any lookup
 * returns null, bind stops at that point and throws with the resource name of that id. Otherwise
 * it passes all the references to the private constructor, and the resulting object never changes.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.R;
import com.melrivo.vtcservice.ui.components.place_number.PlaceNumberView;
import com.melrivo.vtcservice.ui.components.select_view.HorizontalSelectionListView;

public final class BottomSheetRequestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView conditionsAndTermsTV;

  @NonNull
  public final ConstraintLayout constraintRequestPayment;

  /**
   * This field is a nested binding rather than a view, so the children of the included item are
   * reached through its own fields.
   */
  @NonNull
  public final RequestItemServiceBinding familyListItem;

  @NonNull
  public final ImageView imgDismissBooking;

  @NonNull
  public final LinearLayout linearLayoutConditions;

  @NonNull
  public final LinearLayout linearRequestPayment;

  @NonNull
  public final LinearLayout linearServiceAndPlaceNumber;

  @NonNull
  public final PlaceNumberView placeNumberView;

  @NonNull
  public final TextView privacyPolicyTV;

  @NonNull
  public final ProgressBar progressBarRequest;

  @NonNull
  public final View requestBSHorizontalLine;

  @NonNull
  public final Button requestBSRequestBtn;

  @NonNull
  public final ImageView requestBSScheduleIcn;

  @NonNull
  public final TextView requestBSScheduleText;

  @NonNull
  public final MaterialCardView requestBottomSheet;

  @NonNull
  public final ConstraintLayout requestConstraintLayout;

  @NonNull
  public final ImageView requestPaymentArrow;

  @NonNull
  public final ImageView requestPaymentCodeIcn;

  @NonNull
  public final TextView requestPaymentText;

  @NonNull
  public final HorizontalSelectionListView serviceTypes;

  /**
   * Only bind calls this, with arguments in exactly this parameter order. Reordering either side
   * without the other would silently assign views to the wrong fields when the types match.
   */
  private BottomSheetRequestBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView conditionsAndTermsTV, @NonNull ConstraintLayout constraintRequestPayment,
      @NonNull RequestItemServiceBinding familyListItem, @NonNull ImageView imgDismissBooking,
      @NonNull LinearLayout linearLayoutConditions, @NonNull LinearLayout linearRequestPayment,
      @NonNull LinearLayout linearServiceAndPlaceNumber, @NonNull PlaceNumberView placeNumberView,
      @NonNull TextView privacyPolicyTV, @NonNull ProgressBar progressBarRequest,
      @NonNull View requestBSHorizontalLine, @NonNull Button requestBSRequestBtn,
      @NonNull ImageView requestBSScheduleIcn, @NonNull TextView requestBSScheduleText,
      @NonNull MaterialCardView requestBottomSheet,
      @NonNull ConstraintLayout requestConstraintLayout, @NonNull ImageView requestPaymentArrow,
      @NonNull ImageView requestPaymentCodeIcn, @NonNull TextView requestPaymentText,
      @NonNull HorizontalSelectionListView serviceTypes) {
    this.rootView = rootView;
    this.conditionsAndTermsTV = conditionsAndTermsTV;
    this.constraintRequestPayment = constraintRequestPayment;
    this.familyListItem = familyListItem;
    this.imgDismissBooking = imgDismissBooking;
    this.linearLayoutConditions = linearLayoutConditions;
    this.linearRequestPayment = linearRequestPayment;
    this.linearServiceAndPlaceNumber = linearServiceAndPlaceNumber;
    this.placeNumberView = placeNumberView;
    this.privacyPolicyTV = privacyPolicyTV;
    this.progressBarRequest = progressBarRequest;
    this.requestBSHorizontalLine = requestBSHorizontalLine;
    this.requestBSRequestBtn = requestBSRequestBtn;
    this.requestBSScheduleIcn = requestBSScheduleIcn;
    this.requestBSScheduleText = requestBSScheduleText;
    this.requestBottomSheet = requestBottomSheet;
    this.requestConstraintLayout = requestConstraintLayout;
    this.requestPaymentArrow = requestPaymentArrow;
    this.requestPaymentCodeIcn = requestPaymentCodeIcn;
    this.requestPaymentText = requestPaymentText;
    this.serviceTypes = serviceTypes;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached and the root is added by hand afterwards. attachToParent set to
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRequestBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before the lookup, so breaking out of this block leaves id holding
    // the view that was missing. That value is what the error message reports.
    missingId: {
      id = R.id.conditions_and_terms_TV;
      TextView conditionsAndTermsTV = rootView.findViewById(id);
      if (conditionsAndTermsTV == null) {
        break missingId;
      }

      id = R.id.constraintRequestPayment;
      ConstraintLayout constraintRequestPayment = rootView.findViewById(id);
      if (constraintRequestPayment == null) {
        break missingId;
      }

      // The include is located by its own id. Only after it is found does
      // RequestItemServiceBinding.bind run its lookups inside it, and a failure there throws from
      // that method before the remaining views of this sheet are checked.
      id = R.id.family_list_item;
      View familyListItem = rootView.findViewById(id);
      if (familyListItem == null) {
        break missingId;
      }
      RequestItemServiceBinding binding_familyListItem = RequestItemServiceBinding.bind(familyListItem);

      id = R.id.imgDismissBooking;
      ImageView imgDismissBooking = rootView.findViewById(id);
      if (imgDismissBooking == null) {
        break missingId;
      }

      id = R.id.linearLayoutConditions;
      LinearLayout linearLayoutConditions = rootView.findViewById(id);
      if (linearLayoutConditions == null) {
        break missingId;
      }

      id = R.id.linearRequestPayment;
      LinearLayout linearRequestPayment = rootView.findViewById(id);
      if (linearRequestPayment == null) {
        break missingId;
      }

      id = R.id.linearServiceAndPlaceNumber;
      LinearLayout linearServiceAndPlaceNumber = rootView.findViewById(id);
      if (linearServiceAndPlaceNumber == null) {
        break missingId;
      }

      id = R.id.placeNumberView;
      // findViewById returns whatever class sits at this id. If the layout put another view type
      // here, the assignment throws ClassCastException rather than the missing-id error.
      PlaceNumberView placeNumberView = rootView.findViewById(id);
      if (placeNumberView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_TV;
      TextView privacyPolicyTV = rootView.findViewById(id);
      if (privacyPolicyTV == null) {
        break missingId;
      }

      id = R.id.progressBarRequest;
      ProgressBar progressBarRequest = rootView.findViewById(id);
      if (progressBarRequest == null) {
        break missingId;
      }

      id = R.id.requestBSHorizontalLine;
      View requestBSHorizontalLine = rootView.findViewById(id);
      if (requestBSHorizontalLine == null) {
        break missingId;
      }

      id = R.id.requestBSRequestBtn;
      Button requestBSRequestBtn = rootView.findViewById(id);
      if (requestBSRequestBtn == null) {
        break missingId;
      }

      id = R.id.requestBSScheduleIcn;
      ImageView requestBSScheduleIcn = rootView.findViewById(id);
      if (requestBSScheduleIcn == null) {
        break missingId;
      }

      id = R.id.requestBSScheduleText;
      TextView requestBSScheduleText = rootView.findViewById(id);
      if (requestBSScheduleText == null) {
        break missingId;
      }

      // The root needs no lookup because it is this card. A root of any other class fails at this
      // cast.
      MaterialCardView requestBottomSheet = (MaterialCardView) rootView;

      id = R.id.requestConstraintLayout;
      ConstraintLayout requestConstraintLayout = rootView.findViewById(id);
      if (requestConstraintLayout == null) {
        break missingId;
      }

      id = R.id.requestPaymentArrow;
      ImageView requestPaymentArrow = rootView.findViewById(id);
      if (requestPaymentArrow == null) {
        break missingId;
      }

      id = R.id.requestPaymentCodeIcn;
      ImageView requestPaymentCodeIcn = rootView.findViewById(id);
      if (requestPaymentCodeIcn == null) {
        break missingId;
      }

      id = R.id.requestPaymentText;
      TextView requestPaymentText = rootView.findViewById(id);
      if (requestPaymentText == null) {
        break missingId;
      }

      // This is the last check. Reaching the return means all required views, including those of
      // the included item, were found.
      id = R.id.serviceTypes;
      HorizontalSelectionListView serviceTypes = rootView.findViewById(id);
      if (serviceTypes == null) {
        break missingId;
      }

      // The root is cast again for rootView, so it and requestBottomSheet end up as the same card
      // instance.
      return new BottomSheetRequestBinding((MaterialCardView) rootView, conditionsAndTermsTV,
          constraintRequestPayment, binding_familyListItem, imgDismissBooking,
          linearLayoutConditions, linearRequestPayment, linearServiceAndPlaceNumber, placeNumberView,
          privacyPolicyTV, progressBarRequest, requestBSHorizontalLine, requestBSRequestBtn,
          requestBSScheduleIcn, requestBSScheduleText, requestBottomSheet, requestConstraintLayout,
          requestPaymentArrow, requestPaymentCodeIcn, requestPaymentText, serviceTypes);
    }
    // This is reached only through a break. The numeric id becomes its package:type/entry name,
    // for example one ending in id/serviceTypes if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
