/*
 * Binds a category item layout, a ConstraintLayout root holding an image and a name text, into
 * typed fields. The layout can be inflated through inflate, or an existing view can be wrapped
 * through bind. bind checks the two children in order and throws a NullPointerException naming the
 * first absent id, so on success every field is non-null.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class CategoryItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under a second name; bind casts the root once for each
   * field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgCategory;

  @NonNull
  public final MaterialTextView tvCategoryName;

  public CategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imgCategory,
      @NonNull MaterialTextView tvCategoryName) {
    this.rootView = rootView;
    this.container = container;
    this.imgCategory = imgCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater only to build layout params. Attaching is done by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayouts.gse_module_category_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before the id checks run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.img_category;
      AppCompatImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = ResourceIds.tv_category_name;
      MaterialTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; any break skips this return and falls through to
      // the throw below.
      return new CategoryItemBinding((ConstraintLayout) rootView, container, imgCategory,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
