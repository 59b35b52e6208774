/*
 * Binds the service-details bottom sheet, a ScrollView root with eight required children,
 * including a RecyclerView for price details and a custom SubIconsLayout. bind checks the children
 * in a fixed order and builds the binding only when all are present. Otherwise it throws with the
 * resource name of the first absent child.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;
import com.melrivo.vtcservice.ui.common.customViews.subIcons.SubIconsLayout;

public final class BottomSheetServiceDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout closeContainer;

  /**
   * The binding only holds the RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerViewServicePriceDetails;

  /**
   * Kept as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View separatorOne;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final AppCompatImageView serviceImage;

  @NonNull
  public final TextView serviceTitle;

  /**
   * The lookup in bind assigns the found view to this custom type, so the element with ID
   * sub_icons_layout must be a SubIconsLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final SubIconsLayout subIconsLayout;

  @NonNull
  public final TextView textDetailsTitle;

  public BottomSheetServiceDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout closeContainer,
      @NonNull RecyclerView recyclerViewServicePriceDetails, @NonNull View separatorOne,
      @NonNull TextView serviceDescription, @NonNull AppCompatImageView serviceImage,
      @NonNull TextView serviceTitle, @NonNull SubIconsLayout subIconsLayout,
      @NonNull TextView textDetailsTitle) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.recyclerViewServicePriceDetails = recyclerViewServicePriceDetails;
    this.separatorOne = separatorOne;
    this.serviceDescription = serviceDescription;
    this.serviceImage = serviceImage;
    this.serviceTitle = serviceTitle;
    this.subIconsLayout = subIconsLayout;
    this.textDetailsTitle = textDetailsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the ScrollView root unattached and with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive layout params. attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.bottom_sheet_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetServiceDetailsBinding bind(@NonNull View rootView) {
    // The last attempted ID, read by the error path after a break.
    int id;
    // Lookups run from close_container first to text_details_title last. If both
    // recyclerView_service_price_details and service_title were absent, only
    // recyclerView_service_price_details, the earlier of the two, would appear in the message.
    missingId: {
      id = ViewIds.close_container;
      ConstraintLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = ViewIds.recyclerView_service_price_details;
      RecyclerView recyclerViewServicePriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewServicePriceDetails == null) {
        break missingId;
      }

      id = ViewIds.separator_one;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = ViewIds.service_description;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = ViewIds.service_image;
      AppCompatImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = ViewIds.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = ViewIds.sub_icons_layout;
      SubIconsLayout subIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subIconsLayout == null) {
        break missingId;
      }

      id = ViewIds.text_details_title;
      TextView textDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ScrollView, which getRoot
      // promises to return.
      return new BottomSheetServiceDetailsBinding((ScrollView) rootView, closeContainer,
          recyclerViewServicePriceDetails, separatorOne, serviceDescription, serviceImage,
          serviceTitle, subIconsLayout, textDetailsTitle);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
