/*
 * View binding for the promotions screen: a ConstraintLayout root whose toolbarPromotions child is
 * wrapped in this package's ToolbarBinding. inflate builds the layout and hands its root to bind.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.notification_center.LayoutRes;
import com.melrivo.notification_center.ViewIds;

public final class PromotionsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ToolbarBinding toolbarBinding;

  public PromotionsBinding(ConstraintLayout root, ToolbarBinding toolbarBinding) {
    this.root = root;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.root;
  }

  public static PromotionsBinding bind(View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = ViewIds.toolbarPromotions;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the toolbar's own children and casts the view to Toolbar, so it
      // can throw for a missing back icon or title even though toolbarPromotions was found.
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      return new PromotionsBinding((ConstraintLayout) rootView, binding_toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PromotionsBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static PromotionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated view itself; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutRes.activity_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
