/*
 * Holds typed references to the seven views of an add-to-cart button with a minus/plus quantity
 * stepper and two progress bars, so callers can skip repeated id lookups. inflate builds the
 * layout and hands it to bind. bind looks up each child by id in a fixed order. It either returns
 * a binding with every reference filled or throws, naming the first id it could not find. The
 * instance keeps no other state, and all fields are final and set once in the constructor.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class AddButtonQuantityStepperBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final AppCompatImageView btnMinus;

  @NonNull
  public final AppCompatImageView btnPlus;

  @NonNull
  public final ProgressBar progressPrimary;

  @NonNull
  public final ProgressBar progressWhite;

  @NonNull
  public final MaterialTextView tvQuantity;

  public AddButtonQuantityStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull AppCompatImageView btnMinus,
      @NonNull AppCompatImageView btnPlus, @NonNull ProgressBar progressPrimary,
      @NonNull ProgressBar progressWhite, @NonNull MaterialTextView tvQuantity) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.progressPrimary = progressPrimary;
    this.progressWhite = progressWhite;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout params, then adds the
   * view by hand when asked. With attachToParent true the parent must be non-null, because addView
   * is called on it directly.
   */
  @NonNull
  public static AddButtonQuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayouts.gse_module_view_add_button_quantity_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so a break out of the labeled block leaves
   * id holding the view that was not found. For example, if btn_plus is absent, btn_add_to_cart
   * and btn_minus succeed and the message names btn_plus. The root must be a ConstraintLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static AddButtonQuantityStepperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_add_to_cart;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null rather than throwing when the id is absent.
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = ResourceIds.btn_minus;
      AppCompatImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = ResourceIds.btn_plus;
      AppCompatImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = ResourceIds.progress_primary;
      ProgressBar progressPrimary = ViewBindings.findChildViewById(rootView, id);
      if (progressPrimary == null) {
        break missingId;
      }

      id = ResourceIds.progress_white;
      ProgressBar progressWhite = ViewBindings.findChildViewById(rootView, id);
      if (progressWhite == null) {
        break missingId;
      }

      id = ResourceIds.tv_quantity;
      MaterialTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new AddButtonQuantityStepperBinding((ConstraintLayout) rootView, btnAddToCart, btnMinus,
          btnPlus, progressPrimary, progressWhite, tvQuantity);
    }
    // Turns the integer id left over from the block into its full package:type/entry resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
