/*
 * Binds a bottom-sheet layout with a dismiss button, a message and a title under a
 * ConstraintLayout root. inflate builds the view tree from its layout resource and hands it to
 * bind. bind finds the button, message and title in that order and throws a NullPointerException
 * naming the first absent id.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class StoreClosedBottomSheetBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  public StoreClosedBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dismissButton, @NonNull MaterialTextView message,
      @NonNull MaterialTextView title) {
    this.root = rootView;
    this.dismissButton = dismissButton;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreClosedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // needs in order to cast it to ConstraintLayout; with attach set to true the inflater would
    // return the parent instead.
    View root = inflater.inflate(AppLayouts.gse_module_bottom_sheet_store_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreClosedBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_dismiss;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = ResourceIds.tv_message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StoreClosedBottomSheetBinding((ConstraintLayout) rootView, dismissButton, message,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
