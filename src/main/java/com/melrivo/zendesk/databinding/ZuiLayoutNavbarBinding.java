/*
 * Binds the zui_layout_navbar tree, rooted at an AppBarLayout, and exposes its FrameLayout navbar,
 * progress bar and Toolbar. inflate builds the tree and passes it to bind. bind finds the three
 * children in a fixed order and builds the binding only once all of them are found.
 */
package com.melrivo.zendesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melrivo.zendesk.R;

import zendesk.commonui.AlmostRealProgressBar;

public final class ZuiLayoutNavbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final FrameLayout zuiNavbar;

  @NonNull
  public final AlmostRealProgressBar zuiProgressBar;

  @NonNull
  public final Toolbar zuiToolbar;

  private ZuiLayoutNavbarBinding(@NonNull AppBarLayout rootView, @NonNull FrameLayout zuiNavbar,
      @NonNull AlmostRealProgressBar zuiProgressBar, @NonNull Toolbar zuiToolbar) {
    this.rootView = rootView;
    this.zuiNavbar = zuiNavbar;
    this.zuiProgressBar = zuiProgressBar;
    this.zuiToolbar = zuiToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiLayoutNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuiLayoutNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent serves only for layout parameters. The
    // manual addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.zui_layout_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuiLayoutNavbarBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break the error message names
    // the first view that was not found. For example, if zui_navbar exists but zui_progressBar
    // does not, the message gives zui_progressBar's resource name.
    int id;
    missingId: {
      id = R.id.zui_navbar;
      FrameLayout zuiNavbar = (FrameLayout) rootView.findViewById(id);
      if (zuiNavbar == null) {
        break missingId;
      }

      id = R.id.zui_progressBar;
      AlmostRealProgressBar zuiProgressBar = (AlmostRealProgressBar) rootView.findViewById(id);
      if (zuiProgressBar == null) {
        break missingId;
      }

      id = R.id.zui_toolbar;
      Toolbar zuiToolbar = (Toolbar) rootView.findViewById(id);
      if (zuiToolbar == null) {
        break missingId;
      }

      return new ZuiLayoutNavbarBinding((AppBarLayout) rootView, zuiNavbar, zuiProgressBar,
          zuiToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
