/*
 * Wraps the assistance header layout, whose root view is a Toolbar, and exposes that same Toolbar
 * as both the root and the toolbar field. inflate builds the view and passes it to bind.
 */
package com.melrivo.assistance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melrivo.assistance.R;

public final class AssistanceHeaderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private AssistanceHeaderBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the toolbar is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.assistance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the toolbar, so no lookup is done. A root of any other type throws a
    // ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new AssistanceHeaderBinding((Toolbar) rootView, toolbar);
  }
}
