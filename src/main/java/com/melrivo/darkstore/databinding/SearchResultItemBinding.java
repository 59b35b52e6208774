/*
 * Binds a search result row. inflate builds the row and bind finds, by id, a barrier, the text
 * fields for name, description, prices and availability, a discount group, the image, the quantity
 * stepper and a separator. layoutDisplayedContents is not looked up: bind assigns it the root
 * itself, so it is the same object as rootView. Lookups run in a fixed order, and the first one
 * returning null aborts binding with a NullPointerException naming that id. All fields are final
 * and set once by the constructor.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;
import com.melrivo.darkstore.customeView.ProductQuantityStepper;

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views. They are bound like any other child so
   * code can reach them, and binding fails if either id is missing.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final Group discountLayout;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Same object as rootView, taken from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutDisplayedContents;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView notAvailable;

  @NonNull
  public final MaterialTextView oldPrice;

  @NonNull
  public final MaterialTextView percentage;

  @NonNull
  public final MaterialTextView price;

  /**
   * Declared as a plain TextView while the other text fields are MaterialTextView. The view found
   * for this id only has to be assignable to TextView; otherwise the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final TextView priceByUnit;

  @NonNull
  public final ProductQuantityStepper productQuantityStepper;

  @NonNull
  public final View viewSeparator;

  public SearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull MaterialTextView description,
      @NonNull Group discountLayout, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout layoutDisplayedContents, @NonNull MaterialTextView name,
      @NonNull MaterialTextView notAvailable, @NonNull MaterialTextView oldPrice,
      @NonNull MaterialTextView percentage, @NonNull MaterialTextView price,
      @NonNull TextView priceByUnit, @NonNull ProductQuantityStepper productQuantityStepper,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.description = description;
    this.discountLayout = discountLayout;
    this.image = image;
    this.layoutDisplayedContents = layoutDisplayedContents;
    this.name = name;
    this.notAvailable = notAvailable;
    this.oldPrice = oldPrice;
    this.percentage = percentage;
    this.price = price;
    this.priceByUnit = priceByUnit;
    this.productQuantityStepper = productQuantityStepper;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(AppLayouts.gse_module_search_result_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it names the view that was missing. For
      // example, if bottom_barrier through not_available are found but old_price is not, the
      // message names old_price.
      id = ResourceIds.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = ResourceIds.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.discount_layout;
      Group discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = ResourceIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This root cast sits between lookups. A non-ConstraintLayout root fails here with a
      // ClassCastException after bottom_barrier, description, discount_layout and image have been
      // found, and before any later id is checked.
      ConstraintLayout layoutDisplayedContents = (ConstraintLayout) rootView;

      id = ResourceIds.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.not_available;
      MaterialTextView notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      id = ResourceIds.old_price;
      MaterialTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = ResourceIds.percentage;
      MaterialTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = ResourceIds.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ResourceIds.priceByUnit;
      TextView priceByUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceByUnit == null) {
        break missingId;
      }

      // The stepper is the custom ProductQuantityStepper view, the same class that
      // ProductItemBinding binds.
      id = ResourceIds.product_quantity_stepper;
      ProductQuantityStepper productQuantityStepper = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityStepper == null) {
        break missingId;
      }

      id = ResourceIds.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // rootView and layoutDisplayedContents are passed the same root object, so both fields refer
      // to one view.
      return new SearchResultItemBinding((ConstraintLayout) rootView, bottomBarrier, description,
          discountLayout, image, layoutDisplayedContents, name, notAvailable, oldPrice, percentage,
          price, priceByUnit, productQuantityStepper, viewSeparator);
    }
    // Reached only through a break, with id holding the first failed lookup in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
