package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

/**
 * There is no container alias here; the root is reached only through rootView.
 */
public final class DeliveryTimeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvDeliveryTime;

  public DeliveryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvDeliveryTime) {
    this.rootView = rootView;
    this.tvDeliveryTime = tvDeliveryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayouts.gse_module_home_screen_delivery_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTimeBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed. The id is checked and reported
    // directly.
    int id = ResourceIds.tv_delivery_time;
    MaterialTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
    if (tvDeliveryTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // If rootView's resources do not know the id, getResourceName throws
      // Resources.NotFoundException instead.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup. A missing tv_delivery_time is reported even when the
    // root has the wrong type.
    return new DeliveryTimeBinding((ConstraintLayout) rootView, tvDeliveryTime);
  }
}
