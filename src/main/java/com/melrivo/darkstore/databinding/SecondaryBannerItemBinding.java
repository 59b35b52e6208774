/*
 * Binds a secondary banner item: a CustomImageView and a title text under a ConstraintLayout root,
 * which is also exposed as layout. inflate builds AppLayouts.gse_module_view_secondary_banner_item
 * and hands it to bind. bind requires img_image and then tv_title, and throws a
 * NullPointerException that names the first one absent.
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

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.customeView.CustomImageView;
import com.melrivo.darkstore.ResourceIds;
import com.melrivo.darkstore.customeView.CustomImageView;

public final class SecondaryBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomImageView imgImage;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialTextView tvTitle;

  public SecondaryBannerItemBinding(@NonNull ConstraintLayout root,
      @NonNull CustomImageView imgImage, @NonNull ConstraintLayout layout,
      @NonNull MaterialTextView tvTitle) {
    this.root = root;
    this.imgImage = imgImage;
    this.layout = layout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SecondaryBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the banner root. The root is then added to
    // parent by hand when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(AppLayouts.gse_module_view_secondary_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryBannerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.img_image;
      CustomImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      // The root is cast only after img_image is found, so a missing image is reported before a
      // wrong root type. layout and root end up as the same object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SecondaryBannerItemBinding((ConstraintLayout) rootView, imgImage, layout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
