/*
 * Binds the store welcome bottom sheet. inflate builds the sheet from its layout resource, and
 * bind finds the start button, the welcome message, four feature rows and the time feature's
 * message text by id. Each lookup must succeed; the first null stops binding, and the exception
 * names that id through getResourceName. The root must be a ConstraintLayout, which a cast checks
 * only after all seven lookups succeed. The fields are final, so the binding always points at the
 * views it was built with.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class StoreWelcomeBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout scheduledOrdersFeature;

  @NonNull
  public final Button startButton;

  @NonNull
  public final LinearLayout threeTapsFeature;

  @NonNull
  public final LinearLayout timeFeature;

  /**
   * Found from the root by its own id like the other fields, not looked up through timeFeature.
   */
  @NonNull
  public final TextView timeFeatureMessage;

  @NonNull
  public final LinearLayout vastSelectionProductsFeature;

  @NonNull
  public final MaterialTextView welcomeMessage;

  public StoreWelcomeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout scheduledOrdersFeature, @NonNull Button startButton,
      @NonNull LinearLayout threeTapsFeature, @NonNull LinearLayout timeFeature,
      @NonNull TextView timeFeatureMessage, @NonNull LinearLayout vastSelectionProductsFeature,
      @NonNull MaterialTextView welcomeMessage) {
    this.rootView = rootView;
    this.scheduledOrdersFeature = scheduledOrdersFeature;
    this.startButton = startButton;
    this.threeTapsFeature = threeTapsFeature;
    this.timeFeature = timeFeature;
    this.timeFeatureMessage = timeFeatureMessage;
    this.vastSelectionProductsFeature = vastSelectionProductsFeature;
    this.welcomeMessage = welcomeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreWelcomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. When attachToParent is true the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(AppLayouts.gse_module_bottom_sheet_store_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreWelcomeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in this order, and the first missing one is reported. If both
      // start_button and welcomeMessage are absent, only start_button appears in the message.
      id = ResourceIds.scheduled_orders_feature;
      LinearLayout scheduledOrdersFeature = ViewBindings.findChildViewById(rootView, id);
      if (scheduledOrdersFeature == null) {
        break missingId;
      }

      id = ResourceIds.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = ResourceIds.three_taps_feature;
      LinearLayout threeTapsFeature = ViewBindings.findChildViewById(rootView, id);
      if (threeTapsFeature == null) {
        break missingId;
      }

      id = ResourceIds.time_feature;
      LinearLayout timeFeature = ViewBindings.findChildViewById(rootView, id);
      if (timeFeature == null) {
        break missingId;
      }

      id = ResourceIds.time_feature_message;
      TextView timeFeatureMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeFeatureMessage == null) {
        break missingId;
      }

      id = ResourceIds.vast_selection_products_feature;
      LinearLayout vastSelectionProductsFeature = ViewBindings.findChildViewById(rootView, id);
      if (vastSelectionProductsFeature == null) {
        break missingId;
      }

      id = ResourceIds.welcomeMessage;
      MaterialTextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      // Every id has resolved by this point, so the only remaining failure is the cast of a root
      // that is not a ConstraintLayout.
      return new StoreWelcomeBottomSheetBinding((ConstraintLayout) rootView, scheduledOrdersFeature,
          startButton, threeTapsFeature, timeFeature, timeFeatureMessage,
          vastSelectionProductsFeature, welcomeMessage);
    }
    // The resource name comes from the id left by the failed lookup. It names a single view even
    // when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
