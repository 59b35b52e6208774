/*
 * Binds a section-title row. inflate builds it from LayoutRes.list_item_section_title, and bind
 * looks up its single text child, while the row itself serves as both rootView and root.
 */
package com.melrivo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.LayoutRes;
import com.melrivo.account.ViewIds;

public final class ListItemSectionTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textTitle;

  public ListItemSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.root = root;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means parent, when given, only supplies layout
    // params; with attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutRes.list_item_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that could not be found.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ListItemSectionTitleBinding((ConstraintLayout) rootView, root, textTitle);
    }
    // Only text_title is ever assigned to id before a break, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
