/*
 * Binds the pickup and destination screen layout to typed fields: twenty views besides the
 * ConstraintLayout root. inflate builds the tree from LayoutIds.fragment_pickup_destination, and
 * bind looks up nineteen children in a fixed order. bind passes the includeLayoutSearchButton and
 * timeLimitView includes to SearchPositionBinding and TimeLimitBinding. middleRoot is the root
 * itself, cast rather than searched, so it and rootView always refer to the same view. The
 * constructor stores the references as given, and bind is what makes sure none of them is null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;
import com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView.MultiStopView;

public final class PickupDestinationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cc;

  /**
   * Same object as rootView; bind produces it by a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout middleRoot;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final RecyclerView destinationsRv;

  /**
   * Nested binding for the included search button layout, built by SearchPositionBinding.bind.
   */
  @NonNull
  public final SearchPositionBinding includeLayoutSearchButton;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ConstraintLayout middleViewCL;

  /**
   * MultiStopView is a custom view class; bind casts the view found under multiStops to it, so the
   * layout must declare that class.
   */
  @NonNull
  public final MultiStopView multiStops;

  @NonNull
  public final NestedScrollView nestedscrollPickupDestination;

  @NonNull
  public final ComposeView nextButtonCompose;

  @NonNull
  public final ConstraintLayout recentPredictionlistHeader;

  @NonNull
  public final ComposeView riderIndicator;

  @NonNull
  public final ComposeView savedAddress;

  /**
   * Typed as plain View, so any view class under spaceView satisfies the lookup.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView textView8;

  /**
   * Nested binding for the included time limit layout; timeLimitViewCL below is a separate
   * ConstraintLayout with its own ID.
   */
  @NonNull
  public final TimeLimitBinding timeLimitView;

  @NonNull
  public final ConstraintLayout timeLimitViewCL;

  @NonNull
  public final ConstraintLayout toolTipBG;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout tooltipMultistopNotAvailable;

  /**
   * Takes the twenty-one references in field order and stores them unchecked. bind passes them in
   * the same order, so adding a view means changing the fields, this signature and the call in
   * bind together.
   */
  public PickupDestinationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cc,
      @NonNull ConstraintLayout middleRoot, @NonNull Toolbar customToolbar,
      @NonNull RecyclerView destinationsRv,
      @NonNull SearchPositionBinding includeLayoutSearchButton,
      @NonNull MaterialCardView materialCardView, @NonNull ConstraintLayout middleViewCL,
      @NonNull MultiStopView multiStops, @NonNull NestedScrollView nestedscrollPickupDestination,
      @NonNull ComposeView nextButtonCompose,
      @NonNull ConstraintLayout recentPredictionlistHeader,
      @NonNull ComposeView riderIndicator, @NonNull ComposeView savedAddress,
      @NonNull View spaceView, @NonNull TextView textView8,
      @NonNull TimeLimitBinding timeLimitView, @NonNull ConstraintLayout timeLimitViewCL,
      @NonNull ConstraintLayout toolTipBG, @NonNull TextView toolbarTitle,
      @NonNull LinearLayout tooltipMultistopNotAvailable) {
    this.rootView = rootView;
    this.cc = cc;
    this.middleRoot = middleRoot;
    this.customToolbar = customToolbar;
    this.destinationsRv = destinationsRv;
    this.includeLayoutSearchButton = includeLayoutSearchButton;
    this.materialCardView = materialCardView;
    this.middleViewCL = middleViewCL;
    this.multiStops = multiStops;
    this.nestedscrollPickupDestination = nestedscrollPickupDestination;
    this.nextButtonCompose = nextButtonCompose;
    this.recentPredictionlistHeader = recentPredictionlistHeader;
    this.riderIndicator = riderIndicator;
    this.savedAddress = savedAddress;
    this.spaceView = spaceView;
    this.textView8 = textView8;
    this.timeLimitView = timeLimitView;
    this.timeLimitViewCL = timeLimitViewCL;
    this.toolTipBG = toolTipBG;
    this.toolbarTitle = toolbarTitle;
    this.tooltipMultistopNotAvailable = tooltipMultistopNotAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_pickup_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupDestinationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // cc is looked up first, so if both cc and toolbarTitle are absent, only cc is reported.
      id = ViewIds.cc;
      ImageView cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      // Cast before custom_toolbar is searched, so a root of the wrong class fails with
      // ClassCastException after only cc has been checked.
      ConstraintLayout middleRoot = (ConstraintLayout) rootView;

      id = ViewIds.custom_toolbar;
      Toolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = ViewIds.destinations_rv;
      RecyclerView destinationsRv = ViewBindings.findChildViewById(rootView, id);
      if (destinationsRv == null) {
        break missingId;
      }

      id = ViewIds.includeLayoutSearchButton;
      // Fetched as a plain View; SearchPositionBinding.bind below gives it a type and resolves its
      // own children, and a failure there stops the sequence before materialCardView.
      View includeLayoutSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutSearchButton == null) {
        break missingId;
      }
      SearchPositionBinding binding_includeLayoutSearchButton = SearchPositionBinding.bind(includeLayoutSearchButton);

      id = ViewIds.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = ViewIds.middleViewCL;
      ConstraintLayout middleViewCL = ViewBindings.findChildViewById(rootView, id);
      if (middleViewCL == null) {
        break missingId;
      }

      id = ViewIds.multiStops;
      // The result is cast to MultiStopView at this assignment; a view of another class under
      // multiStops throws ClassCastException.
      MultiStopView multiStops = ViewBindings.findChildViewById(rootView, id);
      if (multiStops == null) {
        break missingId;
      }

      id = ViewIds.nestedscrollPickupDestination;
      NestedScrollView nestedscrollPickupDestination = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollPickupDestination == null) {
        break missingId;
      }

      id = ViewIds.nextButtonCompose;
      ComposeView nextButtonCompose = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonCompose == null) {
        break missingId;
      }

      id = ViewIds.recentPredictionlistHeader;
      ConstraintLayout recentPredictionlistHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentPredictionlistHeader == null) {
        break missingId;
      }

      id = ViewIds.riderIndicator;
      ComposeView riderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (riderIndicator == null) {
        break missingId;
      }

      id = ViewIds.savedAddress;
      ComposeView savedAddress = ViewBindings.findChildViewById(rootView, id);
      if (savedAddress == null) {
        break missingId;
      }

      id = ViewIds.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = ViewIds.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = ViewIds.timeLimitView;
      // Same pattern as includeLayoutSearchButton: a plain View first, then TimeLimitBinding.bind,
      // which runs before timeLimitViewCL is searched.
      View timeLimitView = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitView == null) {
        break missingId;
      }
      TimeLimitBinding binding_timeLimitView = TimeLimitBinding.bind(timeLimitView);

      id = ViewIds.timeLimitViewCL;
      ConstraintLayout timeLimitViewCL = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitViewCL == null) {
        break missingId;
      }

      id = ViewIds.toolTipBG;
      ConstraintLayout toolTipBG = ViewBindings.findChildViewById(rootView, id);
      if (toolTipBG == null) {
        break missingId;
      }

      id = ViewIds.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = ViewIds.tooltip_multistop_not_available;
      LinearLayout tooltipMultistopNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMultistopNotAvailable == null) {
        break missingId;
      }

      // The argument order must match the constructor; rootView and middleRoot are both the same
      // root cast to ConstraintLayout.
      return new PickupDestinationBinding((ConstraintLayout) rootView, cc, middleRoot,
          customToolbar, destinationsRv, binding_includeLayoutSearchButton, materialCardView,
          middleViewCL, multiStops, nestedscrollPickupDestination, nextButtonCompose,
          recentPredictionlistHeader, riderIndicator, savedAddress, spaceView, textView8,
          binding_timeLimitView, timeLimitViewCL, toolTipBG, toolbarTitle,
          tooltipMultistopNotAvailable);
    }
    // id names the first view not found in the order above, expanded to a package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
