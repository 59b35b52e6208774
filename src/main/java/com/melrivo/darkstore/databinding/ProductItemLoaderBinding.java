/*
 * Binds a product item loading placeholder: a ConstraintLayout root with plain View children for
 * text and thumbnail. inflate builds the layout detached and passes it to bind. bind casts the
 * root once for container, then looks up text and thumbnail, and throws a NullPointerException
 * naming the first absent id.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class ProductItemLoaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View text;

  @NonNull
  public final View thumbnail;

  public ProductItemLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View text, @NonNull View thumbnail) {
    this.rootView = rootView;
    this.container = container;
    this.text = text;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppLayouts.gse_module_product_item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemLoaderBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type throws ClassCastException before any child
    // lookup.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId:
    {
      // Children are kept as plain View, so a view of any type with these ids satisfies the
      // lookup.
      id = ResourceIds.text;
      View text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ProductItemLoaderBinding((ConstraintLayout) rootView, container, text, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
