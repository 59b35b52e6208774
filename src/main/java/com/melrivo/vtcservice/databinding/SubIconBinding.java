/*
 * Binds one sub-icon item layout, a LinearLayout holding an AnimatedSvgView and its label text.
 * bind throws, naming the first missing child.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaredrummler.android.widget.AnimatedSvgView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class SubIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found through the ID svgView rather than an ID matching this field's name.
   */
  @NonNull
  public final AnimatedSvgView animatedSvgView;

  @NonNull
  public final TextView txtIcon;

  public SubIconBinding(@NonNull LinearLayout rootView, @NonNull AnimatedSvgView animatedSvgView,
      @NonNull TextView txtIcon) {
    this.rootView = rootView;
    this.animatedSvgView = animatedSvgView;
    this.txtIcon = txtIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate variant, so callers must give a parent and say whether to attach;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static SubIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot false and adding manually keeps the parent-derived layout params while
    // returning the item's own root rather than the parent.
    View root = inflater.inflate(LayoutIds.subicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.svgView;
      AnimatedSvgView animatedSvgView = ViewBindings.findChildViewById(rootView, id);
      if (animatedSvgView == null) {
        break missingId;
      }

      id = ViewIds.txtIcon;
      TextView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SubIconBinding((LinearLayout) rootView, animatedSvgView, txtIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
