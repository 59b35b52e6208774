/*
 * Wraps a sub-category title layout: a ConstraintLayout root and one text view. inflate builds the
 * layout and calls bind, which casts the root, looks up the title id, and throws a
 * NullPointerException naming that id when it is absent.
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

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class SubCategoryTitleBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root again under a second name; it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView title;

  public SubCategoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout params to the inflater. Attaching happens through addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static SubCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayouts.gse_module_sub_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when the title exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SubCategoryTitleBinding((ConstraintLayout) rootView, container, title);
    }
    // With only one lookup in the block, id can only be ResourceIds.title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
