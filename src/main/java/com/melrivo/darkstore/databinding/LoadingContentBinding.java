/*
 * Binds a ConstraintLayout that holds two included blocks, a search bar shimmer and a
 * delivery-time header, each wrapped in its own binding. bind is the only factory, so the view
 * tree must already exist, as when HomeFragmentBinding binds the view under inc_toolBar. bind
 * resolves inc_loading before inc_view and throws a NullPointerException naming the first absent
 * id.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.ResourceIds;

public final class LoadingContentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchBarBinding2 incLoading;

  @NonNull
  public final DeliveryTimeHeaderBinding incView;

  public LoadingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchBarBinding2 incLoading, @NonNull DeliveryTimeHeaderBinding incView) {
    this.rootView = rootView;
    this.incLoading = incLoading;
    this.incView = incView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.inc_loading;
      View incLoading = ViewBindings.findChildViewById(rootView, id);
      if (incLoading == null) {
        break missingId;
      }
      // SearchBarBinding2.bind runs before inc_view is checked, so an absent child inside the
      // search bar is reported ahead of an absent inc_view.
      SearchBarBinding2 binding_incLoading = SearchBarBinding2.bind(incLoading);

      id = ResourceIds.inc_view;
      View incView = ViewBindings.findChildViewById(rootView, id);
      if (incView == null) {
        break missingId;
      }
      DeliveryTimeHeaderBinding binding_incView = DeliveryTimeHeaderBinding.bind(incView);

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // both nested binds succeed.
      return new LoadingContentBinding((ConstraintLayout) rootView, binding_incLoading,
          binding_incView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
