/*
 * Binds a bottom-sheet layout under a ConstraintLayout root, with a close button, description and
 * title texts, and a Group named openingLayout. inflate builds the view from its layout resource
 * and passes it to bind. bind looks up the four children by id and throws a NullPointerException
 * naming the first one absent.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class SoonOpeningBottomSheetBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final MaterialTextView description;

  /**
   * A ConstraintLayout Group, which holds no children itself but applies visibility to the views
   * it references together.
   */
  @NonNull
  public final Group openingLayout;

  @NonNull
  public final MaterialTextView title;

  public SoonOpeningBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull MaterialTextView description,
      @NonNull Group openingLayout, @NonNull MaterialTextView title) {
    this.root = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.openingLayout = openingLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SoonOpeningBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayouts.gse_module_bottom_sheet_soon_opening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoonOpeningBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.soon_opening_close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.soon_opening_description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.soon_opening_LAY;
      Group openingLayout = ViewBindings.findChildViewById(rootView, id);
      if (openingLayout == null) {
        break missingId;
      }

      id = ResourceIds.soon_opening_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new SoonOpeningBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          description, openingLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
