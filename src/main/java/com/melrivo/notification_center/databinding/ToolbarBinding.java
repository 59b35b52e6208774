/*
 * View binding for a toolbar layout whose root is itself a Toolbar, holding a back icon and a
 * title text. bind requires both children and throws a NullPointerException naming the first one
 * it misses.
 */
package com.melrivo.notification_center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.notification_center.ViewIds;

public final class ToolbarBinding implements ViewBinding {
  public final Toolbar root;

  public final ImageView backIcon;

  /**
   * Same view as root; bind passes the cast root for both fields.
   */
  public final Toolbar toolbar;

  public final TextView titleText;

  public ToolbarBinding(Toolbar root, ImageView backIcon, Toolbar toolbar, TextView titleText) {
    this.root = root;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  public Toolbar getRoot() {
    return this.root;
  }

  public static ToolbarBinding bind(View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = ViewIds.backIc;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // No lookup here, so id keeps backIc's value until the title lookup; a root that is not a
      // Toolbar throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = ViewIds.toolbarTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, backIcon, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
