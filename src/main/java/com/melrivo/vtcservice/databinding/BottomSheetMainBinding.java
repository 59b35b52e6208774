/*
 * Holds typed references to the views of the bottom_sheet_main layout so callers need no id
 * lookups. Both inflate overloads end in bind, which finds each required child by id in a fixed
 * order. The first id it cannot find stops the lookup, and a NullPointerException names that id's
 * resource. The root must itself be a MaterialCardView, and it is stored twice: as the value
 * getRoot returns and as mainBottomSheet.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.R;

public final class BottomSheetMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as mainBottomSheet, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A plain View, so bind requires only that some view with R.id.handle exists, whatever its
   * class.
   */
  @NonNull
  public final View handle;

  @NonNull
  public final MaterialCardView mainBottomSheet;

  @NonNull
  public final TextView mainBottomSheetDestination;

  @NonNull
  public final TextView mainBottomSheetExploringMessage;

  @NonNull
  public final LinearLayout mainBottomSheetLL;

  @NonNull
  public final LinearLayout mainBottomSheetPickupContainer;

  @NonNull
  public final TextView mainBottomSheetPickupText;

  @NonNull
  public final TextView mainBottomSheetPickupTitle;

  @NonNull
  public final LinearLayout mainBottomSheetTextLL;

  private BottomSheetMainBinding(@NonNull MaterialCardView rootView, @NonNull View handle,
      @NonNull MaterialCardView mainBottomSheet,
      @NonNull TextView mainBottomSheetDestination,
      @NonNull TextView mainBottomSheetExploringMessage,
      @NonNull LinearLayout mainBottomSheetLL,
      @NonNull LinearLayout mainBottomSheetPickupContainer,
      @NonNull TextView mainBottomSheetPickupText,
      @NonNull TextView mainBottomSheetPickupTitle,
      @NonNull LinearLayout mainBottomSheetTextLL) {
    this.rootView = rootView;
    this.handle = handle;
    this.mainBottomSheet = mainBottomSheet;
    this.mainBottomSheetDestination = mainBottomSheetDestination;
    this.mainBottomSheetExploringMessage = mainBottomSheetExploringMessage;
    this.mainBottomSheetLL = mainBottomSheetLL;
    this.mainBottomSheetPickupContainer = mainBottomSheetPickupContainer;
    this.mainBottomSheetPickupText = mainBottomSheetPickupText;
    this.mainBottomSheetPickupTitle = mainBottomSheetPickupTitle;
    this.mainBottomSheetTextLL = mainBottomSheetTextLL;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which bind needs; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_main, parent, false);
    // Passing true for attachToParent requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each break leaves the labeled block with id still set to the lookup that failed, so the code
    // after the block can report it.
    missingId: {
      id = R.id.handle;
      View handle = rootView.findViewById(id);
      if (handle == null) {
        break missingId;
      }

      // The root is not looked up but cast, so a root that is not a MaterialCardView fails here
      // with a ClassCastException rather than the missing-view error.
      MaterialCardView mainBottomSheet = (MaterialCardView) rootView;

      id = R.id.mainBottomSheetDestination;
      TextView mainBottomSheetDestination = rootView.findViewById(id);
      if (mainBottomSheetDestination == null) {
        break missingId;
      }

      id = R.id.mainBottomSheetExploringMessage;
      TextView mainBottomSheetExploringMessage = rootView.findViewById(id);
      if (mainBottomSheetExploringMessage == null) {
        break missingId;
      }

      id = R.id.mainBottomSheetLL;
      LinearLayout mainBottomSheetLL = rootView.findViewById(id);
      if (mainBottomSheetLL == null) {
        break missingId;
      }

      id = R.id.mainBottomSheetPickupContainer;
      LinearLayout mainBottomSheetPickupContainer = rootView.findViewById(id);
      if (mainBottomSheetPickupContainer == null) {
        break missingId;
      }

      id = R.id.mainBottomSheetPickupText;
      TextView mainBottomSheetPickupText = rootView.findViewById(id);
      if (mainBottomSheetPickupText == null) {
        break missingId;
      }

      id = R.id.mainBottomSheetPickupTitle;
      TextView mainBottomSheetPickupTitle = rootView.findViewById(id);
      if (mainBottomSheetPickupTitle == null) {
        break missingId;
      }

      id = R.id.mainBottomSheetTextLL;
      LinearLayout mainBottomSheetTextLL = rootView.findViewById(id);
      if (mainBottomSheetTextLL == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field passed to the constructor is
      // non-null.
      return new BottomSheetMainBinding((MaterialCardView) rootView, handle, mainBottomSheet,
          mainBottomSheetDestination, mainBottomSheetExploringMessage, mainBottomSheetLL,
          mainBottomSheetPickupContainer, mainBottomSheetPickupText, mainBottomSheetPickupTitle,
          mainBottomSheetTextLL);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
