/*
 * Gives typed access to one trip history row: the root LinearLayout and nine child views, among
 * them the date, pickup, destination and price texts, two small circle images, a card, a
 * constraint layout and a plain view. Row views are created through inflate, which always ends in
 * bind, or an existing row view is handed straight to bind. bind searches the tree once per ID and
 * builds the binding only if all nine are present, so every public field is set and final for the
 * binding's lifetime. Otherwise it throws with the missing ID's resource name.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class TripHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView miniDarkCircle;

  @NonNull
  public final ImageView miniOrangeCircle;

  @NonNull
  public final ConstraintLayout miniPickupLinearLayout;

  @NonNull
  public final TextView tripHistoryItemDate;

  @NonNull
  public final TextView tripHistoryItemDestination;

  @NonNull
  public final TextView tripHistoryItemPickup;

  @NonNull
  public final TextView tripHistoryItemPrice;

  @NonNull
  public final CardView tripHistoryMiniPickupCardview;

  /**
   * Kept as a plain View, so whatever widget type carries this ID is accepted without a cast.
   */
  @NonNull
  public final View tripHistoryVerticalShape;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private TripHistoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView miniDarkCircle, @NonNull ImageView miniOrangeCircle,
      @NonNull ConstraintLayout miniPickupLinearLayout, @NonNull TextView tripHistoryItemDate,
      @NonNull TextView tripHistoryItemDestination, @NonNull TextView tripHistoryItemPickup,
      @NonNull TextView tripHistoryItemPrice, @NonNull CardView tripHistoryMiniPickupCardview,
      @NonNull View tripHistoryVerticalShape) {
    this.rootView = rootView;
    this.miniDarkCircle = miniDarkCircle;
    this.miniOrangeCircle = miniOrangeCircle;
    this.miniPickupLinearLayout = miniPickupLinearLayout;
    this.tripHistoryItemDate = tripHistoryItemDate;
    this.tripHistoryItemDestination = tripHistoryItemDestination;
    this.tripHistoryItemPickup = tripHistoryItemPickup;
    this.tripHistoryItemPrice = tripHistoryItemPrice;
    this.tripHistoryMiniPickupCardview = tripHistoryMiniPickupCardview;
    this.tripHistoryVerticalShape = tripHistoryVerticalShape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the returned row has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is always the row root.
    // When attachToParent is true, parent must be non-null, because the row is added to it
    // afterwards with addView.
    View root = inflater.inflate(R.layout.trip_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null exits this labeled block with id still
    // holding that view's ID. For example, if tripHistoryItemDate is missing, the two circles and
    // the constraint layout have already been found, id equals R.id.tripHistoryItemDate, and the
    // remaining five views are never searched.
    missingId: {
      id = R.id.miniDarkCircle;
      ImageView miniDarkCircle = (ImageView) rootView.findViewById(id);
      if (miniDarkCircle == null) {
        break missingId;
      }

      id = R.id.miniOrangeCircle;
      ImageView miniOrangeCircle = (ImageView) rootView.findViewById(id);
      if (miniOrangeCircle == null) {
        break missingId;
      }

      id = R.id.miniPickupLinearLayout;
      ConstraintLayout miniPickupLinearLayout = (ConstraintLayout) rootView.findViewById(id);
      if (miniPickupLinearLayout == null) {
        break missingId;
      }

      id = R.id.tripHistoryItemDate;
      TextView tripHistoryItemDate = (TextView) rootView.findViewById(id);
      if (tripHistoryItemDate == null) {
        break missingId;
      }

      id = R.id.tripHistoryItemDestination;
      TextView tripHistoryItemDestination = (TextView) rootView.findViewById(id);
      if (tripHistoryItemDestination == null) {
        break missingId;
      }

      id = R.id.tripHistoryItemPickup;
      TextView tripHistoryItemPickup = (TextView) rootView.findViewById(id);
      if (tripHistoryItemPickup == null) {
        break missingId;
      }

      id = R.id.tripHistoryItemPrice;
      TextView tripHistoryItemPrice = (TextView) rootView.findViewById(id);
      if (tripHistoryItemPrice == null) {
        break missingId;
      }

      id = R.id.tripHistoryMiniPickupCardview;
      CardView tripHistoryMiniPickupCardview = (CardView) rootView.findViewById(id);
      if (tripHistoryMiniPickupCardview == null) {
        break missingId;
      }

      id = R.id.tripHistoryVerticalShape;
      View tripHistoryVerticalShape = rootView.findViewById(id);
      if (tripHistoryVerticalShape == null) {
        break missingId;
      }

      // The row's top-level view must be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new TripHistoryListItemBinding((LinearLayout) rootView, miniDarkCircle,
          miniOrangeCircle, miniPickupLinearLayout, tripHistoryItemDate, tripHistoryItemDestination,
          tripHistoryItemPickup, tripHistoryItemPrice, tripHistoryMiniPickupCardview,
          tripHistoryVerticalShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the qualified resource name, so a layout that drops or
    // renames one of these IDs fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
