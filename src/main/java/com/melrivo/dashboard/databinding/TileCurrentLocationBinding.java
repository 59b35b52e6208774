/*
 * Binds the current-location tile: a ConstraintLayout root with two icons and two text views. The
 * tile can be inflated on its own through inflate, or bound in place, as
 * BottomSheetSelectLocationBinding does for its currentLocationTile. bind checks the four children
 * in order and then casts the root. It returns a binding, or throws NullPointerException naming
 * the first id that is absent.
 */
package com.melrivo.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.dashboard.LayoutIds;
import com.melrivo.dashboard.ViewIds;

public final class TileCurrentLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView currentLocationIcon;

  @NonNull
  public final AppCompatImageView selectedTickIcon;

  @NonNull
  public final AppCompatTextView currentLocationText;

  @NonNull
  public final AppCompatTextView tapForLocationText;

  /**
   * Not a separate child: bind stores the root here as well, so contentLayout and rootView are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public TileCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView currentLocationIcon,
      @NonNull AppCompatImageView selectedTickIcon,
      @NonNull AppCompatTextView currentLocationText,
      @NonNull AppCompatTextView tapForLocationText,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.currentLocationIcon = currentLocationIcon;
    this.selectedTickIcon = selectedTickIcon;
    this.currentLocationText = currentLocationText;
    this.tapForLocationText = tapForLocationText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here, so pass null and false for a tile that is not
   * attached.
   */
  @NonNull
  public static TileCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attachment waits for the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.tile_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileCurrentLocationBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that was not found.
    int id;
    missingId: {
      // Suppose ivCurrentLocationIcon is present and tvCurrentLocation is absent. The lookups pass
      // ivSelectedTick and break at tvCurrentLocation, so that name appears in the message.
      id = ViewIds.ivCurrentLocationIcon;
      AppCompatImageView currentLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationIcon == null) {
        break missingId;
      }

      id = ViewIds.ivSelectedTick;
      AppCompatImageView selectedTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedTickIcon == null) {
        break missingId;
      }

      id = ViewIds.tvCurrentLocation;
      AppCompatTextView currentLocationText = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationText == null) {
        break missingId;
      }

      id = ViewIds.tvTapForLocation;
      AppCompatTextView tapForLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tapForLocationText == null) {
        break missingId;
      }

      // The root is cast after every lookup. A root that is not a ConstraintLayout but has all
      // four children therefore fails here with ClassCastException rather than with the
      // missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new TileCurrentLocationBinding((ConstraintLayout) rootView, currentLocationIcon,
          selectedTickIcon, currentLocationText, tapForLocationText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
