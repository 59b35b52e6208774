/*
 * Binds the button_user layout, a FrameLayout holding a badge image, a user image and a text label
 * for a first letter. Inflation ends in bind, which treats the root itself as frameLayoutUser and
 * then finds the other three children by ID in order. The first child that is absent aborts the
 * bind with a NullPointerException naming it.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class ButtonUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view returned by getRoot.
   */
  @NonNull
  public final FrameLayout frameLayoutUser;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final AppCompatImageView imgUserImageDash;

  @NonNull
  public final TextView txtFirstLetterUser;

  private ButtonUserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayoutUser,
      @NonNull AppCompatImageView imgBadge, @NonNull AppCompatImageView imgUserImageDash,
      @NonNull TextView txtFirstLetterUser) {
    this.rootView = rootView;
    this.frameLayoutUser = frameLayoutUser;
    this.imgBadge = imgBadge;
    this.imgUserImageDash = imgUserImageDash;
    this.txtFirstLetterUser = txtFirstLetterUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast, not lookup, so it comes before the first ID assignment; a root that is not
      // a FrameLayout throws ClassCastException here.
      FrameLayout frameLayoutUser = (FrameLayout) rootView;

      id = R.id.imgBadge;
      AppCompatImageView imgBadge = rootView.findViewById(id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.imgUserImageDash;
      AppCompatImageView imgUserImageDash = rootView.findViewById(id);
      if (imgUserImageDash == null) {
        break missingId;
      }

      id = R.id.txtFirstLetterUser;
      TextView txtFirstLetterUser = rootView.findViewById(id);
      if (txtFirstLetterUser == null) {
        break missingId;
      }

      return new ButtonUserBinding((FrameLayout) rootView, frameLayoutUser, imgBadge,
          imgUserImageDash, txtFirstLetterUser);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null, for example
    // R.id.txtFirstLetterUser when both images exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
