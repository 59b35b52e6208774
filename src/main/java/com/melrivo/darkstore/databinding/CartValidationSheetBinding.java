/*
 * Inflates a cart validation sheet and binds its header, update button, spacer, two constraint
 * groups, a product list and an included error layout. inflate passes the tree to bind, which
 * checks seven ids in order. The error layout is first found as a plain View and then handed to
 * ErrorStateBinding.bind, so its field holds that nested binding. A missing view stops the lookups
 * and surfaces as a NullPointerException naming its id.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;
import com.melrivo.darkstore.customeView.BottomSheetHeader;
import com.melrivo.darkstore.customeView.ButtonWithLoader;

/**
 * View references for the cart validation sheet. networkErrorView wraps an included layout in its own
 * binding rather than holding a plain view.
 */
public final class CartValidationSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetHeader header;

  @NonNull
  public final ButtonWithLoader updateButton;

  @NonNull
  public final View extraSpace;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group productsGroup;

  /**
   * A nested binding for the included layout; its own views are reached through this object's
   * fields.
   */
  @NonNull
  public final ErrorStateBinding networkErrorView;

  @NonNull
  public final RecyclerView productsList;

  public CartValidationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetHeader header, @NonNull ButtonWithLoader updateButton,
      @NonNull View extraSpace, @NonNull Group errorGroup, @NonNull Group productsGroup,
      @NonNull ErrorStateBinding networkErrorView, @NonNull RecyclerView productsList) {
    this.rootView = rootView;
    this.header = header;
    this.updateButton = updateButton;
    this.extraSpace = extraSpace;
    this.errorGroup = errorGroup;
    this.productsGroup = productsGroup;
    this.networkErrorView = networkErrorView;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartValidationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayouts.gse_module_bottom_sheet_cart_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartValidationSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.bottom_sheet_header;
      // findChildViewById has a generic return type, so this assignment casts the found view to
      // BottomSheetHeader. A view of another class under this id throws ClassCastException here
      // rather than breaking out of the block.
      BottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.btn_update;
      ButtonWithLoader updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = ResourceIds.extra_space;
      View extraSpace = ViewBindings.findChildViewById(rootView, id);
      if (extraSpace == null) {
        break missingId;
      }

      id = ResourceIds.group_error;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = ResourceIds.group_products;
      Group productsGroup = ViewBindings.findChildViewById(rootView, id);
      if (productsGroup == null) {
        break missingId;
      }

      id = ResourceIds.networkErrorView;
      // The include is matched by its id in this layout, and its root is then bound separately. If
      // ErrorStateBinding.bind throws, the exception leaves this method unchanged and rv_products
      // is never searched.
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      ErrorStateBinding binding_networkError = ErrorStateBinding.bind(networkErrorView);

      id = ResourceIds.rv_products;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      return new CartValidationSheetBinding((ConstraintLayout) rootView, header, updateButton,
          extraSpace, errorGroup, productsGroup, binding_networkError, productsList);
    }
    // id holds the last id tried. For example, if every view except rv_products is found, the
    // message names rv_products' resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
