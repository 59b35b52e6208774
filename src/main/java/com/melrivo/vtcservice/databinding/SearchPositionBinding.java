/*
 * Binds a position-search row from an existing LinearLayout root: a search icon, a progress bar
 * and two buttons found by search_position_actual_btn and search_position_map_btn. There is no
 * inflate, so bind receives an already built view. It checks the four children in order and either
 * returns a binding or throws a NullPointerException naming the first missing id.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.ViewIds;

public final class SearchPositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from their ids: searchIcon comes from imageView7 and progressBar from
   * searchCurrentLocationProgressBar.
   */
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button actualPositionButton;

  @NonNull
  public final Button mapPositionButton;

  public SearchPositionBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchIcon,
      @NonNull ProgressBar progressBar, @NonNull Button actualPositionButton,
      @NonNull Button mapPositionButton) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.progressBar = progressBar;
    this.actualPositionButton = actualPositionButton;
    this.mapPositionButton = mapPositionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPositionBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // If only search_position_map_btn is missing, the first three lookups succeed and the message
    // names that last id.
    missingId: {
      id = ViewIds.imageView7;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = ViewIds.searchCurrentLocationProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.search_position_actual_btn;
      Button actualPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (actualPositionButton == null) {
        break missingId;
      }

      id = ViewIds.search_position_map_btn;
      Button mapPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (mapPositionButton == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other layout class fails here, even after all
      // four children were found.
      return new SearchPositionBinding((LinearLayout) rootView, searchIcon, progressBar,
          actualPositionButton, mapPositionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
