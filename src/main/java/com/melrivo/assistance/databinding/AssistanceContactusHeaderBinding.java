/*
 * Wraps the contact-us header layout, whose root view is itself a Toolbar, so the root and toolbar
 * fields refer to the same object. inflate builds the view and passes it to bind.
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

public final class AssistanceContactusHeaderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private AssistanceContactusHeaderBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceContactusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the toolbar is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceContactusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.assistance_contactus_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceContactusHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the toolbar. A root of any other type throws a
    // ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new AssistanceContactusHeaderBinding((Toolbar) rootView, toolbar);
  }
}
