/*
 * Inflates a product card layout and exposes its background frame, image, name text, availability
 * text and price texts. bind searches eight ids in a fixed order and treats the root itself as the
 * content container, so content and rootView point to the same ConstraintLayout. A successful bind
 * means every field is non-null; the first missing id ends the search with a NullPointerException
 * naming it.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class ProductCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final ConstraintLayout content;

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

  @NonNull
  public final MaterialTextView secondOldPrice;

  /**
   * Stores the given views without checks. A caller other than bind can pass any views, and
   * nothing here confirms that content matches rootView.
   */
  public ProductCardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout background,
      @NonNull AppCompatImageView productImage, @NonNull ConstraintLayout content,
      @NonNull MaterialTextView name, @NonNull MaterialTextView notAvailable,
      @NonNull MaterialTextView oldPrice, @NonNull MaterialTextView percentage,
      @NonNull MaterialTextView price, @NonNull MaterialTextView secondOldPrice) {
    this.rootView = rootView;
    this.background = background;
    this.productImage = productImage;
    this.content = content;
    this.name = name;
    this.notAvailable = notAvailable;
    this.oldPrice = oldPrice;
    this.percentage = percentage;
    this.price = price;
    this.secondOldPrice = secondOldPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayouts.gse_module_view_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.img_background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ResourceIds.img_product;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // content is not searched by id: it is the root cast, so it can never be the view reported
      // missing. id keeps its previous value, img_product, at this point. A root that is not a
      // ConstraintLayout fails here with ClassCastException after two successful lookups.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = ResourceIds.tv_name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.tv_not_available;
      MaterialTextView notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      // oldPrice, percentage, price and secondOldPrice are each required. A layout lacking any one
      // of them cannot be bound at all.
      id = ResourceIds.tv_old_price;
      MaterialTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = ResourceIds.tv_percentage;
      MaterialTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = ResourceIds.tv_price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ResourceIds.tv_second_old_price;
      MaterialTextView secondOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondOldPrice == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in content.
      return new ProductCardBinding((ConstraintLayout) rootView, background, productImage, content,
          name, notAvailable, oldPrice, percentage, price, secondOldPrice);
    }
    // For example, name and notAvailable found but tv_old_price missing leaves id at
    // ResourceIds.tv_old_price, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
