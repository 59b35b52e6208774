/*
 * Wraps the price-details bottom sheet layout, keeping final references to its root
 * ConstraintLayout and five required children. inflate builds the view tree from
 * Layouts.bottom_sheet_price_details and hands it to bind, which resolves every child by id before
 * calling the constructor, so a returned binding holds no null child.
 */
package com.melrivo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.core.Layouts;
import com.melrivo.core.ViewIds;

public final class BottomSheetPriceDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout closeContainer;

  @NonNull
  public final RecyclerView recyclerViewServicePriceDetails;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final TextView textDetailsTitle;

  public BottomSheetPriceDetailsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout closeContainer,
      @NonNull RecyclerView recyclerViewServicePriceDetails, @NonNull View separatorOne,
      @NonNull View separatorTwo, @NonNull TextView textDetailsTitle) {
    this.root = root;
    this.closeContainer = closeContainer;
    this.recyclerViewServicePriceDetails = recyclerViewServicePriceDetails;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.textDetailsTitle = textDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs as its ConstraintLayout; attaching happens afterwards through addView.
    View root = inflater.inflate(Layouts.bottom_sheet_price_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPriceDetailsBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the first absent child; if
      // only the title is missing, the message reports the name of ViewIds.text_details_title.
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

      id = ViewIds.separator_tow;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = ViewIds.text_details_title;
      TextView textDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException instead of the
      // missing-view error.
      return new BottomSheetPriceDetailsBinding((ConstraintLayout) rootView, closeContainer,
          recyclerViewServicePriceDetails, separatorOne, separatorTwo, textDetailsTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
