/*
 * Wraps the search_position_buttons layout, whose LinearLayout root holds an image, a progress bar
 * and two buttons, as typed fields. Either inflate overload inflates detached, adds the root to
 * the given parent if asked, and passes it to bind. bind looks up the four children in order and
 * builds the instance only when all are present. The first absent view stops the lookups and is
 * named in a NullPointerException.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class SearchPositionButtonsBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ProgressBar searchCurrentLocationProgressBar;

  @NonNull
  public final Button searchPositionActualBtn;

  @NonNull
  public final Button searchPositionMapBtn;

  private SearchPositionButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView7, @NonNull ProgressBar searchCurrentLocationProgressBar,
      @NonNull Button searchPositionActualBtn, @NonNull Button searchPositionMapBtn) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.searchCurrentLocationProgressBar = searchCurrentLocationProgressBar;
    this.searchPositionActualBtn = searchPositionActualBtn;
    this.searchPositionMapBtn = searchPositionMapBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPositionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPositionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout's own root is returned. A non-null parent only
    // shapes its layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.search_position_buttons, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPositionButtonsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookup order decides which view is reported. If both buttons are missing, the error names
    // search_position_actual_btn, because that lookup fails first.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.searchCurrentLocationProgressBar;
      ProgressBar searchCurrentLocationProgressBar = rootView.findViewById(id);
      if (searchCurrentLocationProgressBar == null) {
        break missingId;
      }

      // The ids here are snake_case while the fields are camelCase, so an error shows
      // search_position_actual_btn, not searchPositionActualBtn.
      id = R.id.search_position_actual_btn;
      Button searchPositionActualBtn = rootView.findViewById(id);
      if (searchPositionActualBtn == null) {
        break missingId;
      }

      id = R.id.search_position_map_btn;
      Button searchPositionMapBtn = rootView.findViewById(id);
      if (searchPositionMapBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new SearchPositionButtonsBinding((LinearLayout) rootView, imageView7,
          searchCurrentLocationProgressBar, searchPositionActualBtn, searchPositionMapBtn);
    }
    // A missing map button, for example, gives "Missing required view with ID: " followed by a
    // name ending in id/search_position_map_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
