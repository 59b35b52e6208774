/*
 * Binds the loading placeholder for a secondary banner: thumbnail, text and description blocks
 * held as plain Views, with the ConstraintLayout root stored twice, as root and as layout. inflate
 * builds AppLayouts.gse_module_secondary_banner_item_shimmer_loader and calls bind. bind checks
 * the blocks in the order description, text, thumbnail, and throws a NullPointerException that
 * names the first absent one.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class SecondaryBannerItemShimmerLoaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View description;

  @NonNull
  public final View text;

  @NonNull
  public final View thumbnail;

  public SecondaryBannerItemShimmerLoaderBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull View description, @NonNull View text,
      @NonNull View thumbnail) {
    this.root = root;
    this.layout = layout;
    this.description = description;
    this.text = text;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SecondaryBannerItemShimmerLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the placeholder root because attachToRoot is false. Attaching it is
    // done here only on request, with a non-null parent required.
    View root = inflater.inflate(AppLayouts.gse_module_secondary_banner_item_shimmer_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryBannerItemShimmerLoaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with a ClassCastException before any
      // lookup is tried.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.description;
      // The lookup order differs from the field order. If both description and thumbnail are
      // missing, the message names description, since it is checked first.
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.text;
      View text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new SecondaryBannerItemShimmerLoaderBinding((ConstraintLayout) rootView, layout,
          description, text, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
