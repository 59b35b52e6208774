/*
 * Binds the activity_vtc layout to typed fields so callers reach its views without repeated
 * lookups. A caller can inflate the layout through inflate, which hands the new root to bind, or
 * pass an already inflated root straight to bind. bind resolves each required id under the root
 * and wraps the two included sub-layouts in their own binding classes. It builds an instance only
 * once every lookup succeeds; the first id that cannot be found stops the process with a
 * NullPointerException naming that resource. An instance holds view references and keeps no other
 * state.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.R;
import com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView.MultiStopView;

public final class ActivityVtcBinding implements ViewBinding {
  /**
   * The same object that bind received; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root itself, so this field and getRoot() refer to the same
   * layout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Held as a plain View, so callers needing a specific widget type must cast it themselves.
   */
  @NonNull
  public final View customtoolbar;

  @NonNull
  public final RecyclerView destinationsRv;

  /**
   * A binding for the included sub-layout rather than the View found under R.id.include; the
   * sub-layout's own views are reached through this object.
   */
  @NonNull
  public final SearchPositionButtonsBinding include;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ConstraintLayout middleViewCL;

  @NonNull
  public final MultiStopView multiStops;

  @NonNull
  public final NestedScrollView nestedscrollPickupDestination;

  @NonNull
  public final Button pickDestinationDoneBtn;

  @NonNull
  public final FragmentContainerView pickupDestinationfragmentContainerView;

  @NonNull
  public final ConstraintLayout recentPredictionlistHeader;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView textView8;

  /**
   * Wraps the view found under R.id.timeLimitView the same way include does; timeLimitViewCL below
   * is a separate ConstraintLayout.
   */
  @NonNull
  public final TimeLimitViewBinding timeLimitView;

  @NonNull
  public final ConstraintLayout timeLimitViewCL;

  private ActivityVtcBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull View customtoolbar, @NonNull RecyclerView destinationsRv,
      @NonNull SearchPositionButtonsBinding include, @NonNull MaterialCardView materialCardView,
      @NonNull ConstraintLayout middleViewCL, @NonNull MultiStopView multiStops,
      @NonNull NestedScrollView nestedscrollPickupDestination, @NonNull Button pickDestinationDoneBtn,
      @NonNull FragmentContainerView pickupDestinationfragmentContainerView,
      @NonNull ConstraintLayout recentPredictionlistHeader, @NonNull View spaceView,
      @NonNull TextView textView8, @NonNull TimeLimitViewBinding timeLimitView,
      @NonNull ConstraintLayout timeLimitViewCL) {
    this.rootView = rootView;
    this.container = container;
    this.customtoolbar = customtoolbar;
    this.destinationsRv = destinationsRv;
    this.include = include;
    this.materialCardView = materialCardView;
    this.middleViewCL = middleViewCL;
    this.multiStops = multiStops;
    this.nestedscrollPickupDestination = nestedscrollPickupDestination;
    this.pickDestinationDoneBtn = pickDestinationDoneBtn;
    this.pickupDestinationfragmentContainerView = pickupDestinationfragmentContainerView;
    this.recentPredictionlistHeader = recentPredictionlistHeader;
    this.spaceView = spaceView;
    this.textView8 = textView8;
    this.timeLimitView = timeLimitView;
    this.timeLimitViewCL = timeLimitViewCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout attributes have no parent to resolve
   * against, and the caller must attach getRoot() wherever it is shown.
   */
  @NonNull
  public static ActivityVtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done by hand below, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVtcBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it holds the id that was just
    // missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path; reaching the return means every required view was found.
    missingId: {
      // Cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any id is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.customtoolbar;
      View customtoolbar = rootView.findViewById(id);
      if (customtoolbar == null) {
        break missingId;
      }

      id = R.id.destinations_rv;
      // findViewById searches the root and its descendants; a view with this id but of another
      // class makes the cast throw ClassCastException instead of taking the missing-view path.
      RecyclerView destinationsRv = (RecyclerView) rootView.findViewById(id);
      if (destinationsRv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included layout's bind checks its own children and throws on a missing one, so a
      // failure there reports an id from that sub-layout, not from this one.
      SearchPositionButtonsBinding binding_include = SearchPositionButtonsBinding.bind(include);

      id = R.id.materialCardView;
      MaterialCardView materialCardView = (MaterialCardView) rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.middleViewCL;
      ConstraintLayout middleViewCL = (ConstraintLayout) rootView.findViewById(id);
      if (middleViewCL == null) {
        break missingId;
      }

      id = R.id.multiStops;
      MultiStopView multiStops = (MultiStopView) rootView.findViewById(id);
      if (multiStops == null) {
        break missingId;
      }

      id = R.id.nestedscrollPickupDestination;
      NestedScrollView nestedscrollPickupDestination = (NestedScrollView) rootView.findViewById(id);
      if (nestedscrollPickupDestination == null) {
        break missingId;
      }

      id = R.id.pickDestinationDoneBtn;
      Button pickDestinationDoneBtn = (Button) rootView.findViewById(id);
      if (pickDestinationDoneBtn == null) {
        break missingId;
      }

      id = R.id.pickup_destinationfragment_container_view;
      FragmentContainerView pickupDestinationfragmentContainerView = (FragmentContainerView) rootView.findViewById(id);
      if (pickupDestinationfragmentContainerView == null) {
        break missingId;
      }

      id = R.id.recentPredictionlistHeader;
      ConstraintLayout recentPredictionlistHeader = (ConstraintLayout) rootView.findViewById(id);
      if (recentPredictionlistHeader == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.timeLimitView;
      View timeLimitView = rootView.findViewById(id);
      if (timeLimitView == null) {
        break missingId;
      }
      // Same nested binding step as for include, with the same kind of failure if the sub-layout
      // lacks one of its views.
      TimeLimitViewBinding binding_timeLimitView = TimeLimitViewBinding.bind(timeLimitView);

      id = R.id.timeLimitViewCL;
      ConstraintLayout timeLimitViewCL = (ConstraintLayout) rootView.findViewById(id);
      if (timeLimitViewCL == null) {
        break missingId;
      }

      return new ActivityVtcBinding((ConstraintLayout) rootView, container, customtoolbar,
          destinationsRv, binding_include, materialCardView, middleViewCL, multiStops,
          nestedscrollPickupDestination, pickDestinationDoneBtn, pickupDestinationfragmentContainerView,
          recentPredictionlistHeader, spaceView, textView8, binding_timeLimitView, timeLimitViewCL);
    }
    // getResourceName gives the full package:type/entry form. For example, if customtoolbar is
    // found but destinations_rv is not, id still equals R.id.destinations_rv and the message ends
    // in com.melrivo.vtcservice:id/destinations_rv. Checks run in the order written, so only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
