/*
 * View binding for a toolbar layout whose root view is itself a Toolbar. bind looks up five
 * required child views by id in a fixed order and builds the holder only when all of them are
 * found. The first one missing stops the process with a NullPointerException that names its
 * resource. Unlike the data-binding classes, it keeps no dirty state and does no rebinding, so its
 * fields are simply final references to views.
 */
package com.melrivo.uicommon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.uicommon.AppViewIds;

public final class ToolbarBinding implements ViewBinding {

  @NonNull
  public final Toolbar rootToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout layoutIconLeft;

  @NonNull
  public final ConstraintLayout layoutIconRight;

  @NonNull
  public final ImageView toolbarLeftIcon;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView toolbarTitle;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout layoutIconLeft, @NonNull ConstraintLayout layoutIconRight,
      @NonNull ImageView toolbarLeftIcon, @NonNull ImageView toolbarRightIcon,
      @NonNull TextView toolbarTitle) {
    this.rootToolbar = rootView;
    // rootToolbar and toolbar hold the same object, because bind passes the root view for both.
    this.toolbar = toolbar;
    this.layoutIconLeft = layoutIconLeft;
    this.layoutIconRight = layoutIconRight;
    this.toolbarLeftIcon = toolbarLeftIcon;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootToolbar;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The root is cast to Toolbar first, so a root of another view type throws ClassCastException
    // before any lookup.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    // Each lookup sets id before it searches, so when a break leaves the labeled block, id still
    // names the view that was not found.
    missingId: {
      id = AppViewIds.layoutIconLeft;
      ConstraintLayout layoutIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconLeft == null) {
        break missingId;
      }

      id = AppViewIds.layoutIconRight;
      ConstraintLayout layoutIconRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconRight == null) {
        break missingId;
      }

      id = AppViewIds.toolbar_left_button_icn;
      ImageView toolbarLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftIcon == null) {
        break missingId;
      }

      id = AppViewIds.toolbar_right_button_icn;
      ImageView toolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIcon == null) {
        break missingId;
      }

      id = AppViewIds.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned a view.
      return new ToolbarBinding((Toolbar) rootView, toolbar, layoutIconLeft, layoutIconRight,
          toolbarLeftIcon, toolbarRightIcon, toolbarTitle);
    }
    // For example, if the right icon layout is missing, id still holds AppViewIds.layoutIconRight
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
