/*
 * Binds the btn_more_details layout, whose only typed member is its MaterialCardView root; no
 * child views are looked up. Both inflate methods end in bind, which checks the root for null and
 * casts it.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.R;

import java.util.Objects;

public final class BtnMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private BtnMoreDetailsBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at inflation; attaching happens separately
    // so the card itself is returned.
    View root = inflater.inflate(R.layout.btn_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnMoreDetailsBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming rootView; a non-null root of another type fails at the cast
    // below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new BtnMoreDetailsBinding((MaterialCardView) rootView);
  }
}
