/*
 * Binds the map selector screen layout, rooted at a ConstraintLayout, to typed fields. inflate
 * builds the tree from LayoutIds.fragment_map_selector, and bind resolves each child in a fixed
 * order. bind passes the included back-button layout to FloatingActionButtonBinding. The root is
 * exposed twice, as rootView and as root, and both always refer to the same object.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.mobile_services.common.widget.MapSelector;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class MapSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included back-button layout, built from the view found under
   * back_button_layout.
   */
  @NonNull
  public final FloatingActionButtonBinding backButtonLayout;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btnValidateDestination;

  @NonNull
  public final MapSelector mapSelector;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup, so it is never
   * the cause of the missing-ID exception.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBarMapSelector;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txtDestinationMap;

  public MapSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButtonBinding backButtonLayout,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button btnValidateDestination,
      @NonNull MapSelector mapSelector, @NonNull ConstraintLayout root,
      @NonNull ProgressBar progressBarMapSelector, @NonNull TextView textView11,
      @NonNull TextView txtDestinationMap) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.bottomSheet = bottomSheet;
    this.btnValidateDestination = btnValidateDestination;
    this.mapSelector = mapSelector;
    this.root = root;
    this.progressBarMapSelector = progressBarMapSelector;
    this.textView11 = textView11;
    this.txtDestinationMap = txtDestinationMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from the
    // parent; the addView below does the attaching. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_map_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = ViewIds.back_button_layout;
      View backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }
      // Built right after its lookup, so any failure inside FloatingActionButtonBinding.bind
      // happens before bottom_sheet is searched.
      FloatingActionButtonBinding binding_backButtonLayout = FloatingActionButtonBinding.bind(backButtonLayout);

      id = ViewIds.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = ViewIds.btnValidateDestination;
      Button btnValidateDestination = ViewBindings.findChildViewById(rootView, id);
      if (btnValidateDestination == null) {
        break missingId;
      }

      id = ViewIds.map_selector;
      // The declared type MapSelector fixes the cast applied to the result; a view under
      // map_selector of another class throws ClassCastException rather than the missing-ID error.
      MapSelector mapSelector = ViewBindings.findChildViewById(rootView, id);
      if (mapSelector == null) {
        break missingId;
      }

      // Cast mid-sequence, so a root that is not a ConstraintLayout fails with ClassCastException
      // before progressBarMapSelector and the later IDs are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.progressBarMapSelector;
      ProgressBar progressBarMapSelector = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMapSelector == null) {
        break missingId;
      }

      id = ViewIds.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = ViewIds.txtDestinationMap;
      TextView txtDestinationMap = ViewBindings.findChildViewById(rootView, id);
      if (txtDestinationMap == null) {
        break missingId;
      }

      // rootView and root receive the same cast root, in the order the constructor expects.
      return new MapSelectorBinding((ConstraintLayout) rootView, binding_backButtonLayout,
          bottomSheet, btnValidateDestination, mapSelector, root, progressBarMapSelector,
          textView11, txtDestinationMap);
    }
    // Reached only via break; id is the first view not found, expanded to its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
