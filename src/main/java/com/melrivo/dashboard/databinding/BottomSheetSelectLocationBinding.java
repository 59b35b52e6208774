/*
 * Binds the select-location bottom sheet, a ConstraintLayout root holding four tiles plus plain
 * views: a saved-address list, two dividers, a drag handle, a title text and two sections. inflate
 * creates the tree and hands it to bind. bind finds each child by id in a fixed order. For each of
 * the four tiles, it binds the found view again with that tile's own binding class, giving nested
 * typed access such as addNewAddressTile.addressText. Any child absent at this level, or any
 * failure inside a nested bind, stops the process with an exception before the remaining ids are
 * checked.
 */
package com.melrivo.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.dashboard.LayoutIds;
import com.melrivo.dashboard.ViewIds;

public final class BottomSheetSelectLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: its getRoot() is the view found under the addNewAddressTile id.
   */
  @NonNull
  public final AddNewAddressTileBinding addNewAddressTile;

  @NonNull
  public final CardView bottomSection;

  @NonNull
  public final TileCurrentLocationBinding currentLocationTile;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dragView;

  @NonNull
  public final FragmentManualLocationBinding manualLocationTile;

  @NonNull
  public final RecyclerView savedAddressesList;

  /**
   * The root view itself, cast, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView selectLocationText;

  @NonNull
  public final FragmentCurrentLocationBinding selectedLocationTile;

  @NonNull
  public final LinearLayoutCompat topSection;

  public BottomSheetSelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddNewAddressTileBinding addNewAddressTile, @NonNull CardView bottomSection,
      @NonNull TileCurrentLocationBinding currentLocationTile, @NonNull View divider,
      @NonNull View divider1, @NonNull View dragView,
      @NonNull FragmentManualLocationBinding manualLocationTile,
      @NonNull RecyclerView savedAddressesList, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView selectLocationText,
      @NonNull FragmentCurrentLocationBinding selectedLocationTile,
      @NonNull LinearLayoutCompat topSection) {
    this.rootView = rootView;
    this.addNewAddressTile = addNewAddressTile;
    this.bottomSection = bottomSection;
    this.currentLocationTile = currentLocationTile;
    this.divider = divider;
    this.divider1 = divider1;
    this.dragView = dragView;
    this.manualLocationTile = manualLocationTile;
    this.savedAddressesList = savedAddressesList;
    this.contentLayout = contentLayout;
    this.selectLocationText = selectLocationText;
    this.selectedLocationTile = selectedLocationTile;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.bottom_sheet_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectLocationBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.addNewAddressTile;
      View addNewAddressTile = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressTile == null) {
        break missingId;
      }
      // The tile's own bind runs right away. An absent child inside the tile, such as ivMore,
      // therefore throws with that id before bottom_section is looked up.
      AddNewAddressTileBinding binding_addNewAddressTile = AddNewAddressTileBinding.bind(addNewAddressTile);

      id = ViewIds.bottom_section;
      CardView bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = ViewIds.currentLocationTile;
      View currentLocationTile = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTile == null) {
        break missingId;
      }
      // TileCurrentLocationBinding.bind casts the tile view to ConstraintLayout after its own
      // lookups. The view with the currentLocationTile id must therefore be a ConstraintLayout
      // containing the four tile children.
      TileCurrentLocationBinding binding_currentLocationTile = TileCurrentLocationBinding.bind(currentLocationTile);

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.dragView;
      View dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = ViewIds.manualLocationTile;
      View manualLocationTile = ViewBindings.findChildViewById(rootView, id);
      if (manualLocationTile == null) {
        break missingId;
      }
      // The manual-location tile view is wrapped by FragmentManualLocationBinding.bind, and an
      // exception thrown there ends this bind as well.
      FragmentManualLocationBinding binding_manualLocationTile = FragmentManualLocationBinding.bind(manualLocationTile);

      id = ViewIds.rvSavedAddresses;
      RecyclerView savedAddressesList = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesList == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type fails here with
      // ClassCastException only if every earlier id was found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.selectLocationBsTextView;
      AppCompatTextView selectLocationText = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationText == null) {
        break missingId;
      }

      id = ViewIds.selectedLocationTile;
      View selectedLocationTile = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationTile == null) {
        break missingId;
      }
      // Same nesting as above, but selectedLocationTile is bound with
      // FragmentCurrentLocationBinding, not with the TileCurrentLocationBinding used for
      // currentLocationTile.
      FragmentCurrentLocationBinding binding_selectedLocationTile = FragmentCurrentLocationBinding.bind(selectedLocationTile);

      id = ViewIds.top_section;
      LinearLayoutCompat topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // The root is cast again here. By now the cast for contentLayout has already succeeded, so
      // both fields refer to the same ConstraintLayout.
      return new BottomSheetSelectLocationBinding((ConstraintLayout) rootView, binding_addNewAddressTile,
          bottomSection, binding_currentLocationTile, divider, divider1, dragView,
          binding_manualLocationTile, savedAddressesList, contentLayout, selectLocationText,
          binding_selectedLocationTile, topSection);
    }
    // id holds only the ids checked at this level. Exceptions thrown by the nested bind calls
    // propagate with their own messages and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
