/*
 * Gives typed access to the views of the activity_complete_sign_up layout: inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and packs the results
 * into one holder of final fields. The nested main and toolbar layouts are wrapped in their own
 * binding classes through their bind methods. If a required child is absent, bind stops at the
 * first one and throws a NullPointerException naming that id, so no partly filled binding is ever
 * returned.
 */
package com.melrivo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrivo.account.LayoutRes;
import com.melrivo.account.ViewIds;
import com.melrivo.uicommon.databinding.ToolbarBinding;

public final class ActivityCompleteSignUpBinding
    implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child, so both fields
   * refer to one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout linearCorner;

  @NonNull
  public final EditProfileBinding main;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  public ActivityCompleteSignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout linearCorner, @NonNull EditProfileBinding main,
      @NonNull ToolbarBinding toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.linearCorner = linearCorner;
    this.main = main;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater use parent for layout params;
    // attaching is then done by hand, and passing true with a null parent fails at parent.addView.
    View root = inflater.inflate(LayoutRes.activity_complete_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteSignUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = ViewIds.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup here; a root that is not a CoordinatorLayout fails with ClassCastException
      // instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = ViewIds.linearCorner;
      LinearLayout linearCorner = ViewBindings.findChildViewById(rootView, id);
      if (linearCorner == null) {
        break missingId;
      }

      id = ViewIds.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      EditProfileBinding binding_main = EditProfileBinding.bind(main);

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityCompleteSignUpBinding((CoordinatorLayout) rootView, appBar,
          coordinatorLayout, linearCorner, binding_main, binding_toolbar, toolbarLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed; e.g. a layout
    // without toolbar_layout reports that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
