/*
 * Binds a list row laid out in a ConstraintLayout, with a label and an icon on each side. inflate
 * builds the row from LayoutRes.list_item_section and hands it to bind, which finds the three
 * children by id and returns the binding; getRoot gives back the row. The fields root and rootView
 * both refer to the row itself.
 */
package com.melrivo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.LayoutRes;
import com.melrivo.account.ViewIds;

public final class ListItemSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView leftIcon;

  /**
   * Set by bind to the root view, not found by id, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView rightIcon;

  public ListItemSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull AppCompatImageView leftIcon, @NonNull ConstraintLayout root,
      @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.label = label;
    this.leftIcon = leftIcon;
    this.root = root;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards sends both cases through the same
    // bind call; a non-null parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(LayoutRes.list_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // The row itself fills root, so no id is tried for it and none can be reported for it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new ListItemSectionBinding((ConstraintLayout) rootView, label, leftIcon, root,
          rightIcon);
    }
    // id holds the first id that failed, checked in the order label, leftIcon, rightIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
