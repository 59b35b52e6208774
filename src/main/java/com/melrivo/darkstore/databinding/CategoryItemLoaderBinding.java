/*
 * Binds the category loading placeholder: an image block and two title-line blocks, held as plain
 * Views inside a ConstraintLayout root. inflate builds AppLayouts.gse_module_category_item_loader
 * and calls bind. bind resolves the three blocks in order and throws a NullPointerException that
 * names the first absent one.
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

public final class CategoryItemLoaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root, because bind casts rootView once and passes the result for both fields.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewTitleFirstLine;

  @NonNull
  public final View viewTitleSecondLine;

  public CategoryItemLoaderBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull View viewImage, @NonNull View viewTitleFirstLine,
      @NonNull View viewTitleSecondLine) {
    this.root = root;
    this.layout = layout;
    this.viewImage = viewImage;
    this.viewTitleFirstLine = viewTitleFirstLine;
    this.viewTitleSecondLine = viewTitleSecondLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoryItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. When attachToParent is
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(AppLayouts.gse_module_category_item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemLoaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException ahead of the missing-view check.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.view_image;
      // The placeholders are held as View, so a widget of any type with these ids passes. Only its
      // presence is checked.
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = ResourceIds.view_title_first_line;
      View viewTitleFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleFirstLine == null) {
        break missingId;
      }

      id = ResourceIds.view_title_second_line;
      View viewTitleSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSecondLine == null) {
        break missingId;
      }

      return new CategoryItemLoaderBinding((ConstraintLayout) rootView, layout, viewImage,
          viewTitleFirstLine, viewTitleSecondLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
