/*
 * Binds the trip-details layout to typed fields. inflate turns the layout resource into a view
 * tree, bind looks up each required child by id and wraps included sub-layouts in their own
 * binding classes, and the constructor stores the results. bind checks the views one at a time in
 * a fixed order and stops at the first one it cannot find, reporting that id by resource name in a
 * NullPointerException. The root view must be a ConstraintLayout and is stored both as the root
 * and as container.
 */
package com.melrivo.triphistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.triphistory.ui.component.TripMapView;

/**
 * Holds one reference per required view, so callers reach views through fields instead of repeated
 * lookups; no field is nullable, because bind refuses to build an instance when any view is
 * absent.
 */
public final class ActivityTripDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very same object as container.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * A ConstraintLayout helper that applies its visibility to the views it references, so a single
   * call shows or hides several views together.
   */
  @NonNull
  public final Group driverGroup;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  /**
   * Not looked up by id: bind casts the root view itself, so this is rootLayout again under a
   * second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView errorDescriptionText;

  @NonNull
  public final TextView itineraryTitleText;

  @NonNull
  public final TextView errorTitleText;

  /**
   * Like experienceView and priceView, this is a ComposeView, a classic view that hosts Compose
   * content given to it through setContent.
   */
  @NonNull
  public final ComposeView cancelTripView;

  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * Like customToolbar, driverDetails, helpDetails, idDetails, multiStopsDetails and
   * timeInfoDetails, this is a nested binding built from an included view, not the view itself.
   */
  @NonNull
  public final CarInfoBinding carDetails;

  @NonNull
  public final ToolbarAppBarBinding customToolbar;

  @NonNull
  public final DriverInfoBinding driverDetails;

  @NonNull
  public final ConstraintLayout driverDetailsCard;

  @NonNull
  public final ComposeView experienceView;

  @NonNull
  public final HelpCenterBinding helpDetails;

  @NonNull
  public final ConstraintLayout helpCard;

  @NonNull
  public final IdDetailsBinding idDetails;

  @NonNull
  public final ConstraintLayout idCard;

  @NonNull
  public final ComposeView priceView;

  @NonNull
  public final ConstraintLayout priceCard;

  @NonNull
  public final MaterialButton requestDetailsButton;

  @NonNull
  public final RecyclerBinding multiStopsDetails;

  @NonNull
  public final MaterialCardView toolbarContainer;

  @NonNull
  public final TripMapView mapView;

  @NonNull
  public final TextView serviceTitleText;

  @NonNull
  public final TripDetailBinding timeInfoDetails;

  public ActivityTripDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton retryButton, @NonNull Group driverGroup,
      @NonNull ImageView errorImage, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout errorLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView errorDescriptionText,
      @NonNull TextView itineraryTitleText, @NonNull TextView errorTitleText,
      @NonNull ComposeView cancelTripView, @NonNull ConstraintLayout detailsLayout,
      @NonNull CarInfoBinding carDetails, @NonNull ToolbarAppBarBinding customToolbar,
      @NonNull DriverInfoBinding driverDetails, @NonNull ConstraintLayout driverDetailsCard,
      @NonNull ComposeView experienceView, @NonNull HelpCenterBinding helpDetails,
      @NonNull ConstraintLayout helpCard, @NonNull IdDetailsBinding idDetails,
      @NonNull ConstraintLayout idCard, @NonNull ComposeView priceView,
      @NonNull ConstraintLayout priceCard, @NonNull MaterialButton requestDetailsButton,
      @NonNull RecyclerBinding multiStopsDetails, @NonNull MaterialCardView toolbarContainer,
      @NonNull TripMapView mapView, @NonNull TextView serviceTitleText,
      @NonNull TripDetailBinding timeInfoDetails) {
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
    this.driverGroup = driverGroup;
    this.errorImage = errorImage;
    this.loadingIndicator = loadingIndicator;
    this.container = container;
    this.errorLayout = errorLayout;
    this.nestedScrollView = nestedScrollView;
    this.errorDescriptionText = errorDescriptionText;
    this.itineraryTitleText = itineraryTitleText;
    this.errorTitleText = errorTitleText;
    this.cancelTripView = cancelTripView;
    this.detailsLayout = detailsLayout;
    this.carDetails = carDetails;
    this.customToolbar = customToolbar;
    this.driverDetails = driverDetails;
    this.driverDetailsCard = driverDetailsCard;
    this.experienceView = experienceView;
    this.helpDetails = helpDetails;
    this.helpCard = helpCard;
    this.idDetails = idDetails;
    this.idCard = idCard;
    this.priceView = priceView;
    this.priceCard = priceCard;
    this.requestDetailsButton = requestDetailsButton;
    this.multiStopsDetails = multiStopsDetails;
    this.toolbarContainer = toolbarContainer;
    this.mapView = mapView;
    this.serviceTitleText = serviceTitleText;
    this.timeInfoDetails = timeInfoDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater builds no parent layout params for the root
    // and the caller must add the returned tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root rather than parent, which
    // is the view bind needs; parent is passed only so layout params can be made for that root,
    // and attaching is done by hand below.
    View root = inflater.inflate(com.melrivo.triphistory.LayoutIds.activity_trip_details, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each check sets id first and then looks up the view; a null result breaks out of this block
    // to the error path below, and only a full pass reaches the return. Example: if button_retry
    // is found but driverGroup is not, id is left at driverGroup, that name is reported, and no
    // later view is searched.
    missingId: {
      id = com.melrivo.triphistory.ResourceIds.button_retry;
      // ViewBindings.findChildViewById searches the views under rootView and returns null rather
      // than throwing when the id is absent.
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.driverGroup;
      Group driverGroup = ViewBindings.findChildViewById(rootView, id);
      if (driverGroup == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.image_error;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.indicator_loading;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Uses the root itself, not a child; this cast runs only after the four lookups above
      // succeed, and it throws ClassCastException, not the NullPointerException below, when the
      // root is some other type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.melrivo.triphistory.ResourceIds.layout_error;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.text_description_error;
      TextView errorDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionText == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.text_itinerary_title;
      TextView itineraryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itineraryTitleText == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.text_title_error;
      TextView errorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleText == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.tripCancelButton;
      ComposeView cancelTripView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripView == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.tripDetailsCL;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.tripDetailsCar;
      // Included layouts are fetched as a plain View and only then handed to their own binding's
      // bind, which does its own child lookups and may throw for ids inside the included layout.
      View tripDetailsCar = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsCar == null) {
        break missingId;
      }
      CarInfoBinding binding_carDetails = CarInfoBinding.bind(tripDetailsCar);

      id = com.melrivo.triphistory.ResourceIds.tripDetailsCustomToolbar;
      View tripDetailsCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsCustomToolbar == null) {
        break missingId;
      }
      ToolbarAppBarBinding binding_customToolbar = ToolbarAppBarBinding.bind(tripDetailsCustomToolbar);

      id = com.melrivo.triphistory.ResourceIds.tripDetailsDriver;
      View tripDetailsDriver = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsDriver == null) {
        break missingId;
      }
      DriverInfoBinding binding_driverDetails = DriverInfoBinding.bind(tripDetailsDriver);

      id = com.melrivo.triphistory.ResourceIds.tripDetailsDriverDetailsCV;
      ConstraintLayout driverDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailsCard == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.tripDetailsExperience;
      ComposeView experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.tripDetailsHelp;
      View tripDetailsHelp = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsHelp == null) {
        break missingId;
      }
      HelpCenterBinding binding_helpDetails = HelpCenterBinding.bind(tripDetailsHelp);

      id = com.melrivo.triphistory.ResourceIds.tripDetailsHelpCV;
      ConstraintLayout helpCard = ViewBindings.findChildViewById(rootView, id);
      if (helpCard == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.tripDetailsID;
      View tripDetailsID = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsID == null) {
        break missingId;
      }
      IdDetailsBinding binding_idDetails = IdDetailsBinding.bind(tripDetailsID);

      id = com.melrivo.triphistory.ResourceIds.tripDetailsIdCV;
      ConstraintLayout idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.tripDetailsPrice;
      ComposeView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.tripDetailsPriceCV;
      ConstraintLayout priceCard = ViewBindings.findChildViewById(rootView, id);
      if (priceCard == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.tripDetailsRequestDEtailsBtn;
      MaterialButton requestDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsButton == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.tripDetailsRideMultiStops;
      View tripDetailsRideMultiStops = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsRideMultiStops == null) {
        break missingId;
      }
      RecyclerBinding binding_multiStopsDetails = RecyclerBinding.bind(tripDetailsRideMultiStops);

      id = com.melrivo.triphistory.ResourceIds.trip_details_toolbar_container;
      MaterialCardView toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.trip_map_view;
      TripMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.tripServiceTitle;
      TextView serviceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleText == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.trip_time_info_layout;
      View tripTimeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripTimeInfoLayout == null) {
        break missingId;
      }
      TripDetailBinding binding_timeInfoDetails = TripDetailBinding.bind(tripTimeInfoLayout);

      // rootView is cast again for rootLayout, the same object already stored as container.
      // Arguments must follow the constructor's parameter order exactly: several neighbours share
      // a type, such as the ConstraintLayout cards, so a swap would still compile.
      return new ActivityTripDetailsBinding((ConstraintLayout) rootView, retryButton, driverGroup,
          errorImage, loadingIndicator, container, errorLayout, nestedScrollView,
          errorDescriptionText, itineraryTitleText, errorTitleText, cancelTripView, detailsLayout,
          binding_carDetails, binding_customToolbar, binding_driverDetails, driverDetailsCard,
          experienceView, binding_helpDetails, helpCard, binding_idDetails, idCard, priceView,
          priceCard, requestDetailsButton, binding_multiStopsDetails, toolbarContainer, mapView,
          serviceTitleText, binding_timeInfoDetails);
    }
    // Reached only through a break. It turns the failed id into its full resource name for the
    // message, using rootView's Resources; Resources.getResourceName throws
    // Resources.NotFoundException if the id is unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces here at bind time as NullPointerException, instead of as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
