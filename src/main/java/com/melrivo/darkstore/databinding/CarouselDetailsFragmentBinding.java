/*
 * Binds the carousel details screen layout. inflate builds the tree and calls bind, which finds
 * the back button, the included error-state layout, a success group, the products list and the
 * title by id. The error-state child is wrapped by ErrorStateBinding.bind, so this binding exposes
 * a nested binding rather than a raw view. The first lookup that returns null stops binding with a
 * NullPointerException naming that id.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class CarouselDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Nested binding for the included error layout, built from the view whose id is error_view.
   */
  @NonNull
  public final ErrorStateBinding errorView;

  @NonNull
  public final Group groupSuccessView;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final MaterialTextView title;

  public CarouselDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull ErrorStateBinding errorView,
      @NonNull Group groupSuccessView, @NonNull RecyclerView productsList,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.errorView = errorView;
    this.groupSuccessView = groupSuccessView;
    this.productsList = productsList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(AppLayouts.gse_module_carousel_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = ResourceIds.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Any failure inside ErrorStateBinding.bind surfaces here, before the remaining ids in this
      // method are checked.
      ErrorStateBinding binding_errorView = ErrorStateBinding.bind(errorView);

      id = ResourceIds.group_success_view;
      Group groupSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccessView == null) {
        break missingId;
      }

      id = ResourceIds.rv_products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException rather than the missing-id
      // message.
      return new CarouselDetailsFragmentBinding((ConstraintLayout) rootView, backBtn,
          binding_errorView, groupSuccessView, productsList, title);
    }
    // id still holds the lookup that left the block, so the message names exactly that view. For
    // example, it names tv_title when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
