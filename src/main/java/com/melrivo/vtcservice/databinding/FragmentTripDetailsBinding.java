/*
 * Binds the fragment_trip_details layout, whose root is a CoordinatorLayout, to typed fields and
 * two nested holders. bind finds each child by id in a fixed order. The views with ids
 * btnDisplayMore and child are passed at once to MaterialCardBinding.bind and
 * TripDetailsBinding.bind, so anything those calls throw surfaces before later siblings are looked
 * up. coordinatorLayout is the root itself cast, and tripSharedMoreOption is read from the id
 * trip_shared_more_option. A missing required view ends in a NullPointerException naming its
 * resource, and the inflate overloads simply inflate and then call bind.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class FragmentTripDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested holder wrapping the view with id btnDisplayMore; MaterialCardBinding.bind requires that
   * view to be a MaterialCardView and uses it as its own root.
   */
  @NonNull
  public final MaterialCardBinding btnDisplayMore;

  /**
   * Nested holder built from the view with id child through TripDetailsBinding.bind.
   */
  @NonNull
  public final TripDetailsBinding child;

  /**
   * Same object as rootView, because bind casts the root a second time instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ComposeView safetyCenterButton;

  @NonNull
  public final ConstraintLayout toolTipBG;

  @NonNull
  public final TextView tripDetailDriverProfileTitle;

  @NonNull
  public final LinearLayout tripSharedLayout;

  @NonNull
  public final AppCompatImageView tripSharedMoreOption;

  @NonNull
  public final AppCompatImageView tripSharingIcon;

  @NonNull
  public final ConstraintLayout viewTripSharing;

  public FragmentTripDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardBinding btnDisplayMore, @NonNull TripDetailsBinding child,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ComposeView safetyCenterButton,
      @NonNull ConstraintLayout toolTipBG, @NonNull TextView tripDetailDriverProfileTitle,
      @NonNull LinearLayout tripSharedLayout, @NonNull AppCompatImageView tripSharedMoreOption,
      @NonNull AppCompatImageView tripSharingIcon, @NonNull ConstraintLayout viewTripSharing) {
    this.rootView = rootView;
    this.btnDisplayMore = btnDisplayMore;
    this.child = child;
    this.coordinatorLayout = coordinatorLayout;
    this.safetyCenterButton = safetyCenterButton;
    this.toolTipBG = toolTipBG;
    this.tripDetailDriverProfileTitle = tripDetailDriverProfileTitle;
    this.tripSharedLayout = tripSharedLayout;
    this.tripSharedMoreOption = tripSharedMoreOption;
    this.tripSharingIcon = tripSharingIcon;
    this.viewTripSharing = viewTripSharing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated CoordinatorLayout; the parent only supplies
    // layout params, and attaching is done below when requested.
    View root = inflater.inflate(LayoutIds.fragment_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnDisplayMore;
      View btnDisplayMore = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayMore == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup. A btnDisplayMore that is not a MaterialCardView
      // therefore throws ClassCastException inside MaterialCardBinding.bind before child is even
      // searched.
      MaterialCardBinding bindingBtnDisplayMore = MaterialCardBinding.bind(btnDisplayMore);
      id = ViewIds.child;
      View child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }
      // Any exception from TripDetailsBinding.bind propagates as is; it is not turned into the
      // missing-id message below.
      TripDetailsBinding bindingChild = TripDetailsBinding.bind(child);
      // This cast follows the two nested binds, so a root that is not a CoordinatorLayout is only
      // detected after both have succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      id = ViewIds.safetyCenterButton;
      ComposeView safetyCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (safetyCenterButton == null) {
        break missingId;
      }
      id = ViewIds.toolTipBG;
      ConstraintLayout toolTipBG = ViewBindings.findChildViewById(rootView, id);
      if (toolTipBG == null) {
        break missingId;
      }
      id = ViewIds.tripDetailDriverProfileTitle;
      TextView tripDetailDriverProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailDriverProfileTitle == null) {
        break missingId;
      }
      id = ViewIds.tripSharedLayout;
      LinearLayout tripSharedLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripSharedLayout == null) {
        break missingId;
      }
      // The id name differs from the field name; renaming either side must keep this lookup
      // pointed at trip_shared_more_option.
      id = ViewIds.trip_shared_more_option;
      AppCompatImageView tripSharedMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (tripSharedMoreOption == null) {
        break missingId;
      }
      id = ViewIds.tripSharingIcon;
      AppCompatImageView tripSharingIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripSharingIcon == null) {
        break missingId;
      }
      id = ViewIds.viewTripSharing;
      ConstraintLayout viewTripSharing = ViewBindings.findChildViewById(rootView, id);
      if (viewTripSharing == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once via coordinatorLayout, so both fields
      // hold the same view.
      return new FragmentTripDetailsBinding((CoordinatorLayout) rootView, bindingBtnDisplayMore,
          bindingChild, coordinatorLayout, safetyCenterButton, toolTipBG, tripDetailDriverProfileTitle,
          tripSharedLayout, tripSharedMoreOption, tripSharingIcon, viewTripSharing);
    }
    // id holds the last id tried, for example tripSharingIcon if every earlier view was found but
    // that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
