/*
 * Wraps the activity_trip_details view tree, rooted at a LinearLayout, in typed fields. These
 * cover text views, a progress bar, a button, paired card and constraint containers, and seven
 * nested bindings for included sub-layouts. inflate builds the tree and calls bind, which looks up
 * twenty-six views by id in a fixed order. For each included sub-layout, bind first null-checks
 * the found view and then hands it to that sub-layout's own bind. The first null lookup exits the
 * labeled block and raises a NullPointerException naming the missing id; otherwise the private
 * constructor stores everything.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.R;

public final class ActivityTripDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to LinearLayout only
   * when building the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tripDetailDriverProfileTitle;

  @NonNull
  public final ConstraintLayout tripDetailsCL;

  /**
   * Holds the binding of the included car sub-layout rather than the view found under
   * tripDetailsCar. The driver, experience, help, ID, price and multi-stop fields follow the same
   * pattern.
   */
  @NonNull
  public final CarDetailsBinding tripDetailsCar;

  /**
   * Kept as plain View, so callers needing a specific toolbar type must cast it.
   */
  @NonNull
  public final View tripDetailsCustomToolbar;

  @NonNull
  public final TextView tripDetailsDate;

  @NonNull
  public final DriverDetailsBinding tripDetailsDriver;

  @NonNull
  public final ConstraintLayout tripDetailsDriverDetailsCL;

  /**
   * Each section (driver, experience, help, ID, price, ride) has a card and an inner constraint
   * layout as two separate fields. bind looks up and null-checks each one independently.
   */
  @NonNull
  public final MaterialCardView tripDetailsDriverDetailsCV;

  @NonNull
  public final CommentDetailsBinding tripDetailsExperience;

  @NonNull
  public final ConstraintLayout tripDetailsExperienceCL;

  @NonNull
  public final MaterialCardView tripDetailsExperienceCV;

  @NonNull
  public final TextView tripDetailsExperienceTitle;

  @NonNull
  public final HelpDetailsBinding tripDetailsHelp;

  @NonNull
  public final ConstraintLayout tripDetailsHelpCL;

  @NonNull
  public final MaterialCardView tripDetailsHelpCV;

  @NonNull
  public final IdDetailsBinding tripDetailsID;

  @NonNull
  public final ConstraintLayout tripDetailsIdCL;

  @NonNull
  public final MaterialCardView tripDetailsIdCV;

  @NonNull
  public final PriceDetailsBinding tripDetailsPrice;

  @NonNull
  public final ConstraintLayout tripDetailsPriceCL;

  @NonNull
  public final MaterialCardView tripDetailsPriceCV;

  @NonNull
  public final ProgressBar tripDetailsProgressBar;

  @NonNull
  public final Button tripDetailsRequestDEtailsBtn;

  @NonNull
  public final ConstraintLayout tripDetailsRideCL;

  @NonNull
  public final MaterialCardView tripDetailsRideCV;

  @NonNull
  public final RideDetailsMutlistopsBinding tripDetailsRideMultiStops;

  /**
   * Private, so instances come only through bind, which null-checks every view before calling it;
   * all fields are therefore non-null.
   */
  private ActivityTripDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tripDetailDriverProfileTitle, @NonNull ConstraintLayout tripDetailsCL,
      @NonNull CarDetailsBinding tripDetailsCar, @NonNull View tripDetailsCustomToolbar,
      @NonNull TextView tripDetailsDate, @NonNull DriverDetailsBinding tripDetailsDriver,
      @NonNull ConstraintLayout tripDetailsDriverDetailsCL,
      @NonNull MaterialCardView tripDetailsDriverDetailsCV,
      @NonNull CommentDetailsBinding tripDetailsExperience,
      @NonNull ConstraintLayout tripDetailsExperienceCL,
      @NonNull MaterialCardView tripDetailsExperienceCV,
      @NonNull TextView tripDetailsExperienceTitle, @NonNull HelpDetailsBinding tripDetailsHelp,
      @NonNull ConstraintLayout tripDetailsHelpCL, @NonNull MaterialCardView tripDetailsHelpCV,
      @NonNull IdDetailsBinding tripDetailsID, @NonNull ConstraintLayout tripDetailsIdCL,
      @NonNull MaterialCardView tripDetailsIdCV, @NonNull PriceDetailsBinding tripDetailsPrice,
      @NonNull ConstraintLayout tripDetailsPriceCL, @NonNull MaterialCardView tripDetailsPriceCV,
      @NonNull ProgressBar tripDetailsProgressBar, @NonNull Button tripDetailsRequestDEtailsBtn,
      @NonNull ConstraintLayout tripDetailsRideCL, @NonNull MaterialCardView tripDetailsRideCV,
      @NonNull RideDetailsMutlistopsBinding tripDetailsRideMultiStops) {
    this.rootView = rootView;
    this.tripDetailDriverProfileTitle = tripDetailDriverProfileTitle;
    this.tripDetailsCL = tripDetailsCL;
    this.tripDetailsCar = tripDetailsCar;
    this.tripDetailsCustomToolbar = tripDetailsCustomToolbar;
    this.tripDetailsDate = tripDetailsDate;
    this.tripDetailsDriver = tripDetailsDriver;
    this.tripDetailsDriverDetailsCL = tripDetailsDriverDetailsCL;
    this.tripDetailsDriverDetailsCV = tripDetailsDriverDetailsCV;
    this.tripDetailsExperience = tripDetailsExperience;
    this.tripDetailsExperienceCL = tripDetailsExperienceCL;
    this.tripDetailsExperienceCV = tripDetailsExperienceCV;
    this.tripDetailsExperienceTitle = tripDetailsExperienceTitle;
    this.tripDetailsHelp = tripDetailsHelp;
    this.tripDetailsHelpCL = tripDetailsHelpCL;
    this.tripDetailsHelpCV = tripDetailsHelpCV;
    this.tripDetailsID = tripDetailsID;
    this.tripDetailsIdCL = tripDetailsIdCL;
    this.tripDetailsIdCV = tripDetailsIdCV;
    this.tripDetailsPrice = tripDetailsPrice;
    this.tripDetailsPriceCL = tripDetailsPriceCL;
    this.tripDetailsPriceCV = tripDetailsPriceCV;
    this.tripDetailsProgressBar = tripDetailsProgressBar;
    this.tripDetailsRequestDEtailsBtn = tripDetailsRequestDEtailsBtn;
    this.tripDetailsRideCL = tripDetailsRideCL;
    this.tripDetailsRideCV = tripDetailsRideCV;
    this.tripDetailsRideMultiStops = tripDetailsRideMultiStops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root gets layout params from parent without being
   * attached, then adds it to parent only when attachToParent is true. In that case parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailsBinding bind(@NonNull View rootView) {
    // id holds the last identifier tried, so after a break it names the failed lookup. For
    // example, if tripDetailsDate is missing, the checks stop there and id still holds
    // R.id.tripDetailsDate, so the later lookups never run.
    int id;
    missingId: {
      id = R.id.tripDetailDriverProfileTitle;
      TextView tripDetailDriverProfileTitle = rootView.findViewById(id);
      if (tripDetailDriverProfileTitle == null) {
        break missingId;
      }

      id = R.id.tripDetailsCL;
      ConstraintLayout tripDetailsCL = rootView.findViewById(id);
      if (tripDetailsCL == null) {
        break missingId;
      }

      id = R.id.tripDetailsCar;
      // The included layout's root is fetched as plain View and checked before
      // CarDetailsBinding.bind sees it, so that bind only ever receives a real view.
      View tripDetailsCar = rootView.findViewById(id);
      if (tripDetailsCar == null) {
        break missingId;
      }
      CarDetailsBinding binding_tripDetailsCar = CarDetailsBinding.bind(tripDetailsCar);

      id = R.id.tripDetailsCustomToolbar;
      View tripDetailsCustomToolbar = rootView.findViewById(id);
      if (tripDetailsCustomToolbar == null) {
        break missingId;
      }

      id = R.id.tripDetailsDate;
      TextView tripDetailsDate = rootView.findViewById(id);
      if (tripDetailsDate == null) {
        break missingId;
      }

      id = R.id.tripDetailsDriver;
      View tripDetailsDriver = rootView.findViewById(id);
      if (tripDetailsDriver == null) {
        break missingId;
      }
      DriverDetailsBinding binding_tripDetailsDriver = DriverDetailsBinding.bind(tripDetailsDriver);

      id = R.id.tripDetailsDriverDetailsCL;
      ConstraintLayout tripDetailsDriverDetailsCL = rootView.findViewById(id);
      if (tripDetailsDriverDetailsCL == null) {
        break missingId;
      }

      id = R.id.tripDetailsDriverDetailsCV;
      MaterialCardView tripDetailsDriverDetailsCV = rootView.findViewById(id);
      if (tripDetailsDriverDetailsCV == null) {
        break missingId;
      }

      // The experience section's included view binds through CommentDetailsBinding, so its field
      // type does not follow the section name.
      id = R.id.tripDetailsExperience;
      View tripDetailsExperience = rootView.findViewById(id);
      if (tripDetailsExperience == null) {
        break missingId;
      }
      CommentDetailsBinding binding_tripDetailsExperience = CommentDetailsBinding.bind(tripDetailsExperience);

      id = R.id.tripDetailsExperienceCL;
      ConstraintLayout tripDetailsExperienceCL = rootView.findViewById(id);
      if (tripDetailsExperienceCL == null) {
        break missingId;
      }

      id = R.id.tripDetailsExperienceCV;
      MaterialCardView tripDetailsExperienceCV = rootView.findViewById(id);
      if (tripDetailsExperienceCV == null) {
        break missingId;
      }

      id = R.id.tripDetailsExperienceTitle;
      TextView tripDetailsExperienceTitle = rootView.findViewById(id);
      if (tripDetailsExperienceTitle == null) {
        break missingId;
      }

      id = R.id.tripDetailsHelp;
      View tripDetailsHelp = rootView.findViewById(id);
      if (tripDetailsHelp == null) {
        break missingId;
      }
      HelpDetailsBinding binding_tripDetailsHelp = HelpDetailsBinding.bind(tripDetailsHelp);

      id = R.id.tripDetailsHelpCL;
      ConstraintLayout tripDetailsHelpCL = rootView.findViewById(id);
      if (tripDetailsHelpCL == null) {
        break missingId;
      }

      id = R.id.tripDetailsHelpCV;
      MaterialCardView tripDetailsHelpCV = rootView.findViewById(id);
      if (tripDetailsHelpCV == null) {
        break missingId;
      }

      // The included view uses the id tripDetailsID, while its card and container use
      // tripDetailsIdCV and tripDetailsIdCL; these are three distinct identifiers.
      id = R.id.tripDetailsID;
      View tripDetailsID = rootView.findViewById(id);
      if (tripDetailsID == null) {
        break missingId;
      }
      IdDetailsBinding binding_tripDetailsID = IdDetailsBinding.bind(tripDetailsID);

      id = R.id.tripDetailsIdCL;
      ConstraintLayout tripDetailsIdCL = rootView.findViewById(id);
      if (tripDetailsIdCL == null) {
        break missingId;
      }

      id = R.id.tripDetailsIdCV;
      MaterialCardView tripDetailsIdCV = rootView.findViewById(id);
      if (tripDetailsIdCV == null) {
        break missingId;
      }

      id = R.id.tripDetailsPrice;
      View tripDetailsPrice = rootView.findViewById(id);
      if (tripDetailsPrice == null) {
        break missingId;
      }
      PriceDetailsBinding binding_tripDetailsPrice = PriceDetailsBinding.bind(tripDetailsPrice);

      id = R.id.tripDetailsPriceCL;
      ConstraintLayout tripDetailsPriceCL = rootView.findViewById(id);
      if (tripDetailsPriceCL == null) {
        break missingId;
      }

      id = R.id.tripDetailsPriceCV;
      MaterialCardView tripDetailsPriceCV = rootView.findViewById(id);
      if (tripDetailsPriceCV == null) {
        break missingId;
      }

      id = R.id.tripDetailsProgressBar;
      ProgressBar tripDetailsProgressBar = rootView.findViewById(id);
      if (tripDetailsProgressBar == null) {
        break missingId;
      }

      // The lookup uses the id spelled tripDetailsRequestDEtailsBtn, matching the field name
      // exactly.
      id = R.id.tripDetailsRequestDEtailsBtn;
      Button tripDetailsRequestDEtailsBtn = rootView.findViewById(id);
      if (tripDetailsRequestDEtailsBtn == null) {
        break missingId;
      }

      id = R.id.tripDetailsRideCL;
      ConstraintLayout tripDetailsRideCL = rootView.findViewById(id);
      if (tripDetailsRideCL == null) {
        break missingId;
      }

      id = R.id.tripDetailsRideCV;
      MaterialCardView tripDetailsRideCV = rootView.findViewById(id);
      if (tripDetailsRideCV == null) {
        break missingId;
      }

      // Final lookup; reaching the bind below means all twenty-five earlier checks passed.
      id = R.id.tripDetailsRideMultiStops;
      View tripDetailsRideMultiStops = rootView.findViewById(id);
      if (tripDetailsRideMultiStops == null) {
        break missingId;
      }
      RideDetailsMutlistopsBinding binding_tripDetailsRideMultiStops = RideDetailsMutlistopsBinding.bind(tripDetailsRideMultiStops);

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all lookups succeed, not a missing-view error.
      return new ActivityTripDetailsBinding((LinearLayout) rootView, tripDetailDriverProfileTitle,
          tripDetailsCL, binding_tripDetailsCar, tripDetailsCustomToolbar, tripDetailsDate,
          binding_tripDetailsDriver, tripDetailsDriverDetailsCL, tripDetailsDriverDetailsCV,
          binding_tripDetailsExperience, tripDetailsExperienceCL, tripDetailsExperienceCV,
          tripDetailsExperienceTitle, binding_tripDetailsHelp, tripDetailsHelpCL, tripDetailsHelpCV,
          binding_tripDetailsID, tripDetailsIdCL, tripDetailsIdCV, binding_tripDetailsPrice,
          tripDetailsPriceCL, tripDetailsPriceCV, tripDetailsProgressBar, tripDetailsRequestDEtailsBtn,
          tripDetailsRideCL, tripDetailsRideCV, binding_tripDetailsRideMultiStops);
    }
    // Reached only through a break; resolves the failed id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
