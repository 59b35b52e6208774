/*
 * Inflates a recipe item view and binds its root, an image and three texts. bind takes the root
 * itself as layout and then requires four children in order. The result either holds every view or
 * the call throws a NullPointerException naming the first absent id.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class RecipeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * ImageFilterView is a ConstraintLayout utility image view. The found view must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final MaterialTextView actionName;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView name;

  public RecipeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageFilterView image, @NonNull MaterialTextView actionName,
      @NonNull MaterialTextView description, @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.layout = layout;
    this.image = image;
    this.actionName = actionName;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but attached only when
    // attachToParent is true. bind then runs on the new root either way.
    View root = inflater.inflate(AppLayouts.gse_module_recipe_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // layout needs no lookup and can never be reported missing. It is rootView cast, so a root
      // of another type throws ClassCastException before any child is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.img_image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.tv_action_name;
      MaterialTextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This is the last required id; with it found, all four children exist and the constructor
      // runs.
      id = ResourceIds.tv_name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new RecipeItemBinding((ConstraintLayout) rootView, layout, image, actionName,
          description, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
